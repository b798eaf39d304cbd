/*
 * Supplies the store screen's SelectFlow.SettingsStep from StoreScreenModule.provideSettingsStep,
 * which returns the module's controller.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.flow.select.SelectFlow;

public final class StoreScreenModule_ProvideSettingsStepFactory implements Factory<SelectFlow.SettingsStep> {
  private final StoreScreenModule module;

  public StoreScreenModule_ProvideSettingsStepFactory(StoreScreenModule module) {
    this.module = module;
  }

  @Override
  public SelectFlow.SettingsStep get() {
    return provideSettingsStep(module);
  }

  public static StoreScreenModule_ProvideSettingsStepFactory create(StoreScreenModule module) {
    return new StoreScreenModule_ProvideSettingsStepFactory(module);
  }

  /**
   * A null controller here raises a NullPointerException with the message below instead of being
   * handed to callers.
   */
  public static SelectFlow.SettingsStep provideSettingsStep(StoreScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettingsStep(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
