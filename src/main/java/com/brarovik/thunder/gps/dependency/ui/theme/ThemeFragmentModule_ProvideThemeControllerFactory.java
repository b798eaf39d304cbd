/*
 * Returns the TgsThemeController stored in ThemeFragmentModule, either via get() on a Factory or
 * via the static helper. A null from the module causes a NullPointerException with the message
 * below.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import com.brarovik.thunder.gps.ui.dashboard.TgsThemeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeFragmentModule_ProvideThemeControllerFactory implements Factory<TgsThemeController> {
  private final ThemeFragmentModule module;

  public ThemeFragmentModule_ProvideThemeControllerFactory(ThemeFragmentModule module) {
    this.module = module;
  }

  @Override
  public TgsThemeController get() {
    return provideThemeController(module);
  }

  public static ThemeFragmentModule_ProvideThemeControllerFactory create(ThemeFragmentModule module) {
    return new ThemeFragmentModule_ProvideThemeControllerFactory(module);
  }

  /**
   * The component's controller() calls this on each request, so the result stays the same only as
   * long as the module's field does.
   */
  public static TgsThemeController provideThemeController(ThemeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideThemeController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
