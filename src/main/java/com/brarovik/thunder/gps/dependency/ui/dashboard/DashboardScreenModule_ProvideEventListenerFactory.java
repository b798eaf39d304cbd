/*
 * Returns the module's controller as the SpeedAlarm.EventListener, checked for null.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.model.computer.SpeedAlarm;

public final class DashboardScreenModule_ProvideEventListenerFactory implements Factory<SpeedAlarm.EventListener> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideEventListenerFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public SpeedAlarm.EventListener get() {  return provideEventListener(module);  }

  public static DashboardScreenModule_ProvideEventListenerFactory create(DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideEventListenerFactory(module);  }

  /** Proxies {@link DashboardScreenModule#provideEventListener()}. */
  public static SpeedAlarm.EventListener provideEventListener(DashboardScreenModule instance) {
    // Throws NullPointerException if the module's controller is null.
    return Preconditions.checkNotNull(instance.provideEventListener(), "Cannot return null from a non-@Nullable @Provides method");  }
}
