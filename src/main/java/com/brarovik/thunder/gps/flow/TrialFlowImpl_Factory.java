/*
 * Creates TrialFlowImpl objects by taking a FlowStepFactory and a DashboardManager from their
 * providers on each get(), so every call builds a new TrialFlowImpl. The static newInstance lets a
 * caller that already holds both dependencies construct one directly.
 */
package com.brarovik.thunder.gps.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.FlowStepFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrialFlowImpl_Factory implements Factory<TrialFlowImpl> {
  private final Provider<FlowStepFactory> flowStepFactoryProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  public TrialFlowImpl_Factory(Provider<FlowStepFactory> flowStepFactoryProvider,
      Provider<DashboardManager> dashboardManagerProvider) {
    this.flowStepFactoryProvider = flowStepFactoryProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public TrialFlowImpl get() {
    // The providers are read in the order of the constructor's arguments. Each new instance also
    // runs TrialFlowImpl's field initializers, which query AppInjector.
    return newInstance(flowStepFactoryProvider.get(), dashboardManagerProvider.get());
  }

  public static TrialFlowImpl_Factory create(Provider<FlowStepFactory> flowStepFactoryProvider,
      Provider<DashboardManager> dashboardManagerProvider) {
    return new TrialFlowImpl_Factory(flowStepFactoryProvider, dashboardManagerProvider);
  }

  public static TrialFlowImpl newInstance(FlowStepFactory flowStepFactory,
      DashboardManager dashboardManager) {
    return new TrialFlowImpl(flowStepFactory, dashboardManager);
  }
}
