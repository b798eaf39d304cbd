/*
 * Exposes the app's TripComputer as SuggestRating.TripComputer by feeding it to
 * DashboardScreenModule.provideSuggestRatingTripComputer. Nothing is resolved when the factory is
 * built; the TripComputer is fetched only when get() runs.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import com.brarovik.thunder.gps.app.TripComputer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.app.SuggestRating;

public final class DashboardScreenModule_ProvideSuggestRatingTripComputerFactory implements Factory<SuggestRating.TripComputer> {
  private final DashboardScreenModule module;

  private final Provider<TripComputer> tripComputerProvider;

  public DashboardScreenModule_ProvideSuggestRatingTripComputerFactory(
      DashboardScreenModule module, Provider<TripComputer> tripComputerProvider) {
    this.module = module;
    this.tripComputerProvider = tripComputerProvider;
  }

  @Override
  public SuggestRating.TripComputer get() {
    // get() resolves the TripComputer and delegates to the static helper, which a caller can also
    // use directly when it already holds a module instance and a TripComputer.
    return provideSuggestRatingTripComputer(module, tripComputerProvider.get());
  }

  public static DashboardScreenModule_ProvideSuggestRatingTripComputerFactory create(
      DashboardScreenModule module, Provider<TripComputer> tripComputerProvider) {
    return new DashboardScreenModule_ProvideSuggestRatingTripComputerFactory(module, tripComputerProvider);
  }

  public static SuggestRating.TripComputer provideSuggestRatingTripComputer(
      DashboardScreenModule instance, TripComputer tripComputer) {
    // A null from the module raises NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.provideSuggestRatingTripComputer(tripComputer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
