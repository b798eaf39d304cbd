/*
 * Supplies a TrialFlow.StoreStep from StoreScreenModule.provideTrialFlowStep, either via get() on
 * a Factory holding one module or via the static helper. A null result from the module is turned
 * into a NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import com.brarovik.thunder.gps.flow.TrialFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreScreenModule_ProvideTrialFlowStepFactory implements Factory<TrialFlow.StoreStep> {
  private final StoreScreenModule module;

  public StoreScreenModule_ProvideTrialFlowStepFactory(StoreScreenModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every get(), because nothing is cached here; any reuse of one step
   * object depends on what the module itself returns.
   */
  @Override
  public TrialFlow.StoreStep get() {
    return provideTrialFlowStep(module);
  }

  public static StoreScreenModule_ProvideTrialFlowStepFactory create(StoreScreenModule module) {
    return new StoreScreenModule_ProvideTrialFlowStepFactory(module);
  }

  public static TrialFlow.StoreStep provideTrialFlowStep(StoreScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideTrialFlowStep(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
