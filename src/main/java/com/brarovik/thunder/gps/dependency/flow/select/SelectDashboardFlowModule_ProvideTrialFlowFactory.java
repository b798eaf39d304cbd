/*
 * Turns a SelectFlowImpl into the SelectFlow.Flow binding. Each get fetches the implementation
 * from selectFlowProvider and passes it to the module's provideTrialFlow. A null result from that
 * method ends in a NullPointerException carrying the message shown.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.flow.select.SelectFlowImpl;

public final class SelectDashboardFlowModule_ProvideTrialFlowFactory implements Factory<SelectFlow.Flow> {
  private final SelectDashboardFlowModule module;

  private final Provider<SelectFlowImpl> selectFlowProvider;

  public SelectDashboardFlowModule_ProvideTrialFlowFactory(
      SelectDashboardFlowModule module,
      Provider<SelectFlowImpl> selectFlowProvider) {
    this.module = module;
    this.selectFlowProvider = selectFlowProvider;
  }

  @Override
  public SelectFlow.Flow get() {
    // Each call reads selectFlowProvider anew; whether the same SelectFlowImpl comes back each
    // time depends on that provider, not on this class.
    return provideTrialFlow(module, selectFlowProvider.get());
  }

  public static SelectDashboardFlowModule_ProvideTrialFlowFactory create(
      SelectDashboardFlowModule module,
      Provider<SelectFlowImpl> selectFlowProvider) {
    return new SelectDashboardFlowModule_ProvideTrialFlowFactory(module, selectFlowProvider);
  }

  public static SelectFlow.Flow provideTrialFlow(SelectDashboardFlowModule instance,
      SelectFlowImpl selectFlow) {
    // Being static, this lets a caller that already holds a module and a SelectFlowImpl get the
    // binding without building a factory.
    return Preconditions.checkNotNull(instance.provideTrialFlow(selectFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
