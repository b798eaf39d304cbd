/*
 * Supplies QueryProducts.User from StoreScreenModule.provideQueryProductsUser, which returns the
 * controller the module was built with.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.store.QueryProducts;

public final class StoreScreenModule_ProvideQueryProductsUserFactory
    implements Factory<QueryProducts.User> {
  private final StoreScreenModule module;

  public StoreScreenModule_ProvideQueryProductsUserFactory(StoreScreenModule module) {
    this.module = module;
  }

  @Override
  public QueryProducts.User get() {
    return provideQueryProductsUser(module);
  }

  public static StoreScreenModule_ProvideQueryProductsUserFactory create(
      StoreScreenModule module) {
    return new StoreScreenModule_ProvideQueryProductsUserFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below when the module's controller is null, so
   * a missing controller fails at this first request.
   */
  public static QueryProducts.User provideQueryProductsUser(StoreScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQueryProductsUser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
