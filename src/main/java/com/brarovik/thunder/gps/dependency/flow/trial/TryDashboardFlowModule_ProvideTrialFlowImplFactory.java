/*
 * Builds a TrialFlowImpl through the module. On each get it fetches a FlowStepFactory, then a
 * DashboardManager, and passes both to provideTrialFlowImpl, which constructs a new TrialFlowImpl.
 * This factory caches nothing, so the one-instance-per-component behaviour relies on the
 * DoubleCheck wrapper applied in DaggerTryDashboardFlowComponent. A null result throws
 * NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import com.brarovik.thunder.gps.flow.TrialFlowImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.FlowStepFactory;

public final class TryDashboardFlowModule_ProvideTrialFlowImplFactory implements Factory<TrialFlowImpl> {
  private final TryDashboardFlowModule module;

  private final Provider<FlowStepFactory> flowStepFactoryProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  public TryDashboardFlowModule_ProvideTrialFlowImplFactory(TryDashboardFlowModule module,
      Provider<FlowStepFactory> flowStepFactoryProvider,
      Provider<DashboardManager> dashboardManagerProvider) {
    this.module = module;
    this.flowStepFactoryProvider = flowStepFactoryProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public TrialFlowImpl get() {
    // The arguments are evaluated left to right, so flowStepFactoryProvider is queried before
    // dashboardManagerProvider; if the first throws, the second is never called.
    return provideTrialFlowImpl(module, flowStepFactoryProvider.get(), dashboardManagerProvider.get());
  }

  public static TryDashboardFlowModule_ProvideTrialFlowImplFactory create(
      TryDashboardFlowModule module, Provider<FlowStepFactory> flowStepFactoryProvider,
      Provider<DashboardManager> dashboardManagerProvider) {
    return new TryDashboardFlowModule_ProvideTrialFlowImplFactory(module, flowStepFactoryProvider, dashboardManagerProvider);
  }

  public static TrialFlowImpl provideTrialFlowImpl(TryDashboardFlowModule instance,
      FlowStepFactory flowStepFactory, DashboardManager dashboardManager) {
    return Preconditions.checkNotNull(instance.provideTrialFlowImpl(flowStepFactory, dashboardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
