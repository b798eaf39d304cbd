/*
 * Produces SelectDashboard.Inventory by taking a DashboardManager from its provider on each get()
 * and passing it to SelectDashboardFlowModule.provideSelectDashboardInventory. The static create
 * builds the factory, and the static provide method accepts a manager the caller already holds.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class SelectDashboardFlowModule_ProvideSelectDashboardInventoryFactory
    implements Factory<SelectDashboard.Inventory> {
  private final SelectDashboardFlowModule module;

  private final Provider<DashboardManager> mgrProvider;

  public SelectDashboardFlowModule_ProvideSelectDashboardInventoryFactory(
      SelectDashboardFlowModule module, Provider<DashboardManager> mgrProvider) {
    this.module = module;
    this.mgrProvider = mgrProvider;
  }

  @Override
  public SelectDashboard.Inventory get() {
    // The manager is fetched on every call with no caching, so a single inventory per scope exists
    // only if this factory is wrapped, as the component does with DoubleCheck.
    return provideSelectDashboardInventory(module, mgrProvider.get());
  }

  public static SelectDashboardFlowModule_ProvideSelectDashboardInventoryFactory create(
      SelectDashboardFlowModule module, Provider<DashboardManager> mgrProvider) {
    return new SelectDashboardFlowModule_ProvideSelectDashboardInventoryFactory(module, mgrProvider);
  }

  public static SelectDashboard.Inventory provideSelectDashboardInventory(
      SelectDashboardFlowModule module, DashboardManager mgr) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideSelectDashboardInventory(mgr),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
