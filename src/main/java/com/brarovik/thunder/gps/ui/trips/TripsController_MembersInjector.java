/*
 * Fills TripsController's three @Inject fields from providers. Each call to injectMembers asks
 * every provider for a value once, in this order: analytics, current trip, settings. The fields
 * are package-private, so these static setters in the same package assign them directly. The
 * "current.trip" qualifier matches the one on the field, so the injected value is the one bound
 * under that name.
 */
package com.brarovik.thunder.gps.ui.trips;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.trip.Trip;

public final class TripsController_MembersInjector implements MembersInjector<TripsController> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Trip> currentTripProvider;

  private final Provider<Settings> settingsProvider;

  public TripsController_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<Trip> currentTripProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.currentTripProvider = currentTripProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<TripsController> create(
      Provider<Analytics> analyticsProvider,
      Provider<Trip> currentTripProvider,
      Provider<Settings> settingsProvider) {
    return new TripsController_MembersInjector(
        analyticsProvider, currentTripProvider, settingsProvider);
  }

  @Override
  public void injectMembers(TripsController instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // Gets a value from the current-trip provider on every call, so what it returns depends on
    // that provider's binding.
    injectCurrentTrip(instance, currentTripProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectAnalytics(TripsController instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @Named("current.trip")
  public static void injectCurrentTrip(TripsController instance, Trip currentTrip) {
    instance.currentTrip = currentTrip;
  }

  public static void injectSettings(TripsController instance, Settings settings) {
    instance.settings = settings;
  }
}
