/*
 * Adapts the module's providePurchasableManager to a Factory<TryDashboard.Inventory>. On get it
 * pulls a TrialFlowImpl from its provider, and the module returns it typed as the inventory. In
 * DaggerTryDashboardFlowComponent that provider is the cached TrialFlowImpl, so the inventory is
 * the flow object. A null from the module raises NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import com.brarovik.thunder.gps.flow.TrialFlowImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.store.TryDashboard;

public final class TryDashboardFlowModule_ProvidePurchasableManagerFactory implements Factory<TryDashboard.Inventory> {
  private final TryDashboardFlowModule module;

  private final Provider<TrialFlowImpl> selectTrialFlowProvider;

  public TryDashboardFlowModule_ProvidePurchasableManagerFactory(TryDashboardFlowModule module,
      Provider<TrialFlowImpl> selectTrialFlowProvider) {
    this.module = module;
    this.selectTrialFlowProvider = selectTrialFlowProvider;
  }

  @Override
  public TryDashboard.Inventory get() {
    // Asks the provider on every call; this class keeps no instance of its own.
    return providePurchasableManager(module, selectTrialFlowProvider.get());
  }

  public static TryDashboardFlowModule_ProvidePurchasableManagerFactory create(
      TryDashboardFlowModule module, Provider<TrialFlowImpl> selectTrialFlowProvider) {
    return new TryDashboardFlowModule_ProvidePurchasableManagerFactory(module, selectTrialFlowProvider);
  }

  public static TryDashboard.Inventory providePurchasableManager(TryDashboardFlowModule instance,
      TrialFlowImpl selectTrialFlow) {
    return Preconditions.checkNotNull(instance.providePurchasableManager(selectTrialFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
