/*
 * Supplies SelectDashboard.Inventory by pulling a DashboardManager from its provider and passing
 * it to PreferenceScreenModule.provideSelectDashboardInventory, which hands the manager back typed
 * as the inventory. When a single DashboardManager is provided, one object can serve as
 * progress-style settings, speed-category settings and this inventory.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class PreferenceScreenModule_ProvideSelectDashboardInventoryFactory implements Factory<SelectDashboard.Inventory> {
  private final PreferenceScreenModule module;

  private final Provider<DashboardManager> dashboardManagerProvider;

  public PreferenceScreenModule_ProvideSelectDashboardInventoryFactory(
      PreferenceScreenModule module,
      Provider<DashboardManager> dashboardManagerProvider) {
    this.module = module;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public SelectDashboard.Inventory get() {
    // No caching here: every get() resolves the manager and calls the module again.
    return provideSelectDashboardInventory(module, dashboardManagerProvider.get());
  }

  public static PreferenceScreenModule_ProvideSelectDashboardInventoryFactory create(
      PreferenceScreenModule module,
      Provider<DashboardManager> dashboardManagerProvider) {
    return new PreferenceScreenModule_ProvideSelectDashboardInventoryFactory(module, dashboardManagerProvider);
  }

  public static SelectDashboard.Inventory provideSelectDashboardInventory(PreferenceScreenModule instance,
      DashboardManager dashboardManager) {
    // The module returns the manager unchanged, so a null manager is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideSelectDashboardInventory(dashboardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
