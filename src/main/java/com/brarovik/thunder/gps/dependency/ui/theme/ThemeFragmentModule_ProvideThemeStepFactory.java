/*
 * Produces the SelectFlow.ThemeStep binding from ThemeFragmentModule.provideThemeStep and throws a
 * NullPointerException if the module returns null.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.flow.select.SelectFlow;

public final class ThemeFragmentModule_ProvideThemeStepFactory implements Factory<SelectFlow.ThemeStep> {
  private final ThemeFragmentModule module;

  public ThemeFragmentModule_ProvideThemeStepFactory(ThemeFragmentModule module) {
    this.module = module;
  }

  /**
   * Unscoped by itself; the component wraps this Factory in DoubleCheck, which calls get() once
   * and keeps the result.
   */
  @Override
  public SelectFlow.ThemeStep get() {
    return provideThemeStep(module);
  }

  public static ThemeFragmentModule_ProvideThemeStepFactory create(ThemeFragmentModule module) {
    return new ThemeFragmentModule_ProvideThemeStepFactory(module);
  }

  public static SelectFlow.ThemeStep provideThemeStep(ThemeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideThemeStep(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
