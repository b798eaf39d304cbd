/*
 * Supplies ChangeTheme.Inventory on demand. Each get() takes a DashboardManager from its provider
 * and returns it through the module's provideChangeThemeInventory, guarded against null.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;

public final class DashboardScreenModule_ProvideChangeThemeInventoryFactory implements Factory<ChangeTheme.Inventory> {
  private final DashboardScreenModule module;
  /**
   * Queried on every get(); whether the same DashboardManager comes back each time depends on that
   * provider, not on this class.
   */
  private final Provider<DashboardManager> dashboardManagerProvider;

  public DashboardScreenModule_ProvideChangeThemeInventoryFactory(DashboardScreenModule module, Provider<DashboardManager> dashboardManagerProvider) {
    this.module = module;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public ChangeTheme.Inventory get() {  return provideChangeThemeInventory(module, dashboardManagerProvider.get());  }

  public static DashboardScreenModule_ProvideChangeThemeInventoryFactory create(DashboardScreenModule module, Provider<DashboardManager> dashboardManagerProvider) {
    return new DashboardScreenModule_ProvideChangeThemeInventoryFactory(module, dashboardManagerProvider);  }

  /** Proxies {@link DashboardScreenModule#provideChangeThemeInventory(DashboardManager)}. */
  public static ChangeTheme.Inventory provideChangeThemeInventory(DashboardScreenModule instance, DashboardManager dashboardManager) {
    // The module returns the manager unchanged, so a null manager from the provider ends here as a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideChangeThemeInventory(dashboardManager), "Cannot return null from a non-@Nullable @Provides method");  }
}
