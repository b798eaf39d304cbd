/*
 * Hands out EndTrip.Database by asking DashboardScreenModule.provideTripDatabase, with no inputs
 * other than the module itself.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.trip.EndTrip;

public final class DashboardScreenModule_ProvideTripDatabaseFactory implements Factory<EndTrip.Database> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideTripDatabaseFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public EndTrip.Database get() {
    return provideTripDatabase(module);
  }

  public static DashboardScreenModule_ProvideTripDatabaseFactory create(DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideTripDatabaseFactory(module);
  }

  public static EndTrip.Database provideTripDatabase(DashboardScreenModule instance) {
    // If the module yields null, checkNotNull throws NullPointerException with this message;
    // nothing is cached, so the module runs on every get().
    return Preconditions.checkNotNull(instance.provideTripDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
