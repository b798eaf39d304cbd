/*
 * Supplies PurchaseProduct.User from StoreScreenModule.providePurchaseProductUser, which returns
 * the controller held by the module. The factory needs nothing but the module.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.store.PurchaseProduct;

public final class StoreScreenModule_ProvidePurchaseProductUserFactory
    implements Factory<PurchaseProduct.User> {
  private final StoreScreenModule module;

  public StoreScreenModule_ProvidePurchaseProductUserFactory(StoreScreenModule module) {
    this.module = module;
  }

  @Override
  public PurchaseProduct.User get() {
    return providePurchaseProductUser(module);
  }

  public static StoreScreenModule_ProvidePurchaseProductUserFactory create(
      StoreScreenModule module) {
    return new StoreScreenModule_ProvidePurchaseProductUserFactory(module);
  }

  /**
   * If the module was built with a null controller, this throws a NullPointerException with the
   * message below on the first request.
   */
  public static PurchaseProduct.User providePurchaseProductUser(StoreScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseProductUser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
