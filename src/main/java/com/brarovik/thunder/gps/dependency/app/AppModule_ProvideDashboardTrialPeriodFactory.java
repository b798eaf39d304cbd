/*
 * Wraps one AppModule and returns the build's dashboard trial period through the Factory
 * interface.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;

public final class AppModule_ProvideDashboardTrialPeriodFactory implements Factory<Long> {
  private final AppModule module;

  public AppModule_ProvideDashboardTrialPeriodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // The module's primitive long is boxed into a Long here; no null check is needed because a
    // primitive can't be null.
    return provideDashboardTrialPeriod(module);
  }

  public static AppModule_ProvideDashboardTrialPeriodFactory create(AppModule module) {
    return new AppModule_ProvideDashboardTrialPeriodFactory(module);
  }

  public static long provideDashboardTrialPeriod(AppModule instance) {
    return instance.provideDashboardTrialPeriod();
  }
}
