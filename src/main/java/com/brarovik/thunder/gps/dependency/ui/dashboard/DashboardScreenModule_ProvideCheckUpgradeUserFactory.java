/*
 * Exposes the module's provideCheckUpgradeUser as a Factory, yielding the controller the module
 * was constructed with.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.app.CheckUpgrade;

public final class DashboardScreenModule_ProvideCheckUpgradeUserFactory implements Factory<CheckUpgrade.User> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideCheckUpgradeUserFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public CheckUpgrade.User get() {  return provideCheckUpgradeUser(module);  }

  public static DashboardScreenModule_ProvideCheckUpgradeUserFactory create(DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideCheckUpgradeUserFactory(module);  }

  /** Proxies {@link DashboardScreenModule#provideCheckUpgradeUser()}. */
  public static CheckUpgrade.User provideCheckUpgradeUser(DashboardScreenModule instance) {
    // Fails with NullPointerException if the module was given a null controller, rather than
    // returning null.
    return Preconditions.checkNotNull(instance.provideCheckUpgradeUser(), "Cannot return null from a non-@Nullable @Provides method");  }
}
