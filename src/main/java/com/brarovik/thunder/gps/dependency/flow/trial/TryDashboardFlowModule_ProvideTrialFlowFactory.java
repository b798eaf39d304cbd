/*
 * Exposes the TrialFlowImpl from its provider as TrialFlow.Flow through the module's
 * provideTrialFlow, which returns the same object. The component passes the cached TrialFlowImpl
 * provider, so trialFlow() and the TryDashboard inventory share one instance. A null result throws
 * NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import com.brarovik.thunder.gps.flow.TrialFlow;
import com.brarovik.thunder.gps.flow.TrialFlowImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TryDashboardFlowModule_ProvideTrialFlowFactory implements Factory<TrialFlow.Flow> {
  private final TryDashboardFlowModule module;

  private final Provider<TrialFlowImpl> trialFlowProvider;

  public TryDashboardFlowModule_ProvideTrialFlowFactory(TryDashboardFlowModule module,
      Provider<TrialFlowImpl> trialFlowProvider) {
    this.module = module;
    this.trialFlowProvider = trialFlowProvider;
  }

  @Override
  public TrialFlow.Flow get() {
    // Each call reads trialFlowProvider; any caching comes from that provider or from a wrapper
    // around this factory.
    return provideTrialFlow(module, trialFlowProvider.get());
  }

  public static TryDashboardFlowModule_ProvideTrialFlowFactory create(
      TryDashboardFlowModule module, Provider<TrialFlowImpl> trialFlowProvider) {
    return new TryDashboardFlowModule_ProvideTrialFlowFactory(module, trialFlowProvider);
  }

  public static TrialFlow.Flow provideTrialFlow(TryDashboardFlowModule instance,
      TrialFlowImpl flow) {
    return Preconditions.checkNotNull(instance.provideTrialFlow(flow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
