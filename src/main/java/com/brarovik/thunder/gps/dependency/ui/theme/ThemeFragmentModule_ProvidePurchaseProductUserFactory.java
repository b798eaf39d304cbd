/*
 * Exposes the module's theme controller as the PurchaseProduct.User binding, either through a
 * Factory or through the static helper. A null result is rejected with a NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.store.PurchaseProduct;

public final class ThemeFragmentModule_ProvidePurchaseProductUserFactory implements Factory<PurchaseProduct.User> {
  private final ThemeFragmentModule module;

  public ThemeFragmentModule_ProvidePurchaseProductUserFactory(ThemeFragmentModule module) {
    this.module = module;
  }

  @Override
  public PurchaseProduct.User get() {
    return providePurchaseProductUser(module);
  }

  public static ThemeFragmentModule_ProvidePurchaseProductUserFactory create(
      ThemeFragmentModule module) {
    return new ThemeFragmentModule_ProvidePurchaseProductUserFactory(module);
  }

  /**
   * The component calls this form each time it injects a PurchaseProduct, so every injection reads
   * the module's controller again.
   */
  public static PurchaseProduct.User providePurchaseProductUser(ThemeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.providePurchaseProductUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
