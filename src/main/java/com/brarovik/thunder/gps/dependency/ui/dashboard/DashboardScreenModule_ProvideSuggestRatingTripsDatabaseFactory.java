/*
 * Produces SuggestRating.TripsDatabase by calling
 * DashboardScreenModule.provideSuggestRatingTripsDatabase, which takes no arguments, so the
 * factory holds nothing but the module. The static helper turns a null module result into a
 * NullPointerException with the given message.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.app.SuggestRating;

public final class DashboardScreenModule_ProvideSuggestRatingTripsDatabaseFactory implements Factory<SuggestRating.TripsDatabase> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideSuggestRatingTripsDatabaseFactory(
      DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public SuggestRating.TripsDatabase get() {
    // Every call goes back to the module; single-instance behaviour would have to come from a
    // wrapping provider.
    return provideSuggestRatingTripsDatabase(module);
  }

  public static DashboardScreenModule_ProvideSuggestRatingTripsDatabaseFactory create(
      DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideSuggestRatingTripsDatabaseFactory(module);
  }

  public static SuggestRating.TripsDatabase provideSuggestRatingTripsDatabase(
      DashboardScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideSuggestRatingTripsDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
