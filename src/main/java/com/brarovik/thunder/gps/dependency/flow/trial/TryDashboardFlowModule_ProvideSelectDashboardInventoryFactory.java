/*
 * Yields SelectDashboard.Inventory by fetching a DashboardManager on each get and letting the
 * module return that same object as the inventory. In the component the manager comes from
 * AppComponent.dashboardManager, the same source TrialFlowImpl is built from, and DoubleCheck
 * caches the first result. A null result throws NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class TryDashboardFlowModule_ProvideSelectDashboardInventoryFactory implements Factory<SelectDashboard.Inventory> {
  private final TryDashboardFlowModule module;

  private final Provider<DashboardManager> dashboardManagerProvider;

  public TryDashboardFlowModule_ProvideSelectDashboardInventoryFactory(
      TryDashboardFlowModule module,
      Provider<DashboardManager> dashboardManagerProvider) {
    this.module = module;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public SelectDashboard.Inventory get() {
    // Nothing is held between calls; without an outer DoubleCheck, each get would query
    // AppComponent again.
    return provideSelectDashboardInventory(module, dashboardManagerProvider.get());
  }

  public static TryDashboardFlowModule_ProvideSelectDashboardInventoryFactory create(
      TryDashboardFlowModule module,
      Provider<DashboardManager> dashboardManagerProvider) {
    return new TryDashboardFlowModule_ProvideSelectDashboardInventoryFactory(module, dashboardManagerProvider);
  }

  public static SelectDashboard.Inventory provideSelectDashboardInventory(
      TryDashboardFlowModule instance, DashboardManager dashboardManager) {
    return Preconditions.checkNotNull(instance.provideSelectDashboardInventory(dashboardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
