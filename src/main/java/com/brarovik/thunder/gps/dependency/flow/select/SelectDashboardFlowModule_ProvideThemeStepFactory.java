/*
 * Supplies a SelectFlow.ThemeStep to Dagger. On each get call it takes a TgsThemeController from
 * its provider and hands it to the module's provideThemeStep method. The static provideThemeStep
 * throws a NullPointerException if the module returns null, so that module method must always
 * return an object.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import com.brarovik.thunder.gps.ui.dashboard.TgsThemeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.select.SelectFlow;

public final class SelectDashboardFlowModule_ProvideThemeStepFactory implements Factory<SelectFlow.ThemeStep> {
  private final SelectDashboardFlowModule module;

  private final Provider<TgsThemeController> themeControllerProvider;

  public SelectDashboardFlowModule_ProvideThemeStepFactory(
      SelectDashboardFlowModule module,
      Provider<TgsThemeController> themeControllerProvider) {
    this.module = module;
    this.themeControllerProvider = themeControllerProvider;
  }

  @Override
  public SelectFlow.ThemeStep get() {
    // Nothing is cached here: every call asks the provider again and runs the module method again,
    // so single-instance behaviour can only come from whatever wraps this factory.
    return provideThemeStep(module, themeControllerProvider.get());
  }

  public static SelectDashboardFlowModule_ProvideThemeStepFactory create(
      SelectDashboardFlowModule module,
      Provider<TgsThemeController> themeControllerProvider) {
    return new SelectDashboardFlowModule_ProvideThemeStepFactory(module, themeControllerProvider);
  }

  public static SelectFlow.ThemeStep provideThemeStep(SelectDashboardFlowModule instance,
      TgsThemeController themeController) {
    return Preconditions.checkNotNull(instance.provideThemeStep(themeController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
