/*
 * Dagger factory for ThemeFactory with no dependencies: each get() calls
 * DashboardModule.provideThemeFactory, which constructs a new TgsThemeFactory, and a null result
 * is turned into a NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.factory.ThemeFactory;

public final class DashboardModule_ProvideThemeFactoryFactory implements Factory<ThemeFactory> {
  private final DashboardModule module;

  public DashboardModule_ProvideThemeFactoryFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public ThemeFactory get() {
    return provideThemeFactory(module);
  }

  public static DashboardModule_ProvideThemeFactoryFactory create(DashboardModule module) {
    return new DashboardModule_ProvideThemeFactoryFactory(module);
  }

  /**
   * Static form for when only the module instance is at hand; it performs the same null check as
   * get().
   */
  public static ThemeFactory provideThemeFactory(DashboardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideThemeFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
