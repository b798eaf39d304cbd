/*
 * Supplies a SelectFlow.SettingsStep from PreferenceScreenModule.provideSettingsStep. That method
 * takes no dependencies, so the factory holds only the module.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.flow.select.SelectFlow;

public final class PreferenceScreenModule_ProvideSettingsStepFactory implements Factory<SelectFlow.SettingsStep> {
  private final PreferenceScreenModule module;

  public PreferenceScreenModule_ProvideSettingsStepFactory(PreferenceScreenModule module) {
    this.module = module;
  }

  @Override
  public SelectFlow.SettingsStep get() {
    return provideSettingsStep(module);
  }

  public static PreferenceScreenModule_ProvideSettingsStepFactory create(
      PreferenceScreenModule module) {
    return new PreferenceScreenModule_ProvideSettingsStepFactory(module);
  }

  /**
   * Calls the module method on each use and throws a NullPointerException with the message below
   * if it returns null. A bad binding therefore fails at injection time.
   */
  public static SelectFlow.SettingsStep provideSettingsStep(PreferenceScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettingsStep(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
