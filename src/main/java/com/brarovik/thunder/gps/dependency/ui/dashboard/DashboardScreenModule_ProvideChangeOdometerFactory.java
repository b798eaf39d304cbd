/*
 * Lets the component obtain ChangeOdometer.Database through a Factory. get() calls the static
 * method, which asks the module for the object and rejects a null result.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.usecase.dashboard.ChangeOdometer;

public final class DashboardScreenModule_ProvideChangeOdometerFactory implements Factory<ChangeOdometer.Database> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideChangeOdometerFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public ChangeOdometer.Database get() {  return provideChangeOdometer(module);  }

  public static DashboardScreenModule_ProvideChangeOdometerFactory create(DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideChangeOdometerFactory(module);  }

  /** Proxies {@link DashboardScreenModule#provideChangeOdometer()}. */
  public static ChangeOdometer.Database provideChangeOdometer(DashboardScreenModule instance) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideChangeOdometer(), "Cannot return null from a non-@Nullable @Provides method");  }
}
