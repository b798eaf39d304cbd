/*
 * Exposes the module's theme controller as the QueryProducts.User binding, either through a
 * Factory holding the module or through the static helper. It throws a NullPointerException if the
 * module yields null.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.store.QueryProducts;

public final class ThemeFragmentModule_ProvideQueryProductsUserFactory implements Factory<QueryProducts.User> {
  private final ThemeFragmentModule module;

  public ThemeFragmentModule_ProvideQueryProductsUserFactory(ThemeFragmentModule module) {
    this.module = module;
  }

  @Override
  public QueryProducts.User get() {
    return provideQueryProductsUser(module);
  }

  public static ThemeFragmentModule_ProvideQueryProductsUserFactory create(
      ThemeFragmentModule module) {
    return new ThemeFragmentModule_ProvideQueryProductsUserFactory(module);
  }

  /**
   * Called by the component for each QueryProducts injection; nothing is stored between calls.
   */
  public static QueryProducts.User provideQueryProductsUser(ThemeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideQueryProductsUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
