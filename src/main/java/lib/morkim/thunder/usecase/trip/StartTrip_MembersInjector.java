/*
 * Injects a StartTrip's settings and current trip from two providers, one value from each per
 * injectMembers call, settings first.
 */
package lib.morkim.thunder.usecase.trip;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.trip.Trip;

public final class StartTrip_MembersInjector implements MembersInjector<StartTrip> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Trip> currentTripProvider;

  public StartTrip_MembersInjector(
      Provider<Settings> settingsProvider, Provider<Trip> currentTripProvider) {
    this.settingsProvider = settingsProvider;
    this.currentTripProvider = currentTripProvider;
  }

  /**
   * Equivalent to the constructor; the Trip provider's type does not show its name, so the caller
   * must pass the one for current.trip.
   */
  public static MembersInjector<StartTrip> create(
      Provider<Settings> settingsProvider, Provider<Trip> currentTripProvider) {
    return new StartTrip_MembersInjector(settingsProvider, currentTripProvider);
  }

  @Override
  public void injectMembers(StartTrip instance) {
    injectSettings(instance, settingsProvider.get());
    injectCurrentTrip(instance, currentTripProvider.get());
  }

  public static void injectSettings(StartTrip instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Carries the qualifier matching StartTrip's field; it writes any Trip it receives, without
   * checks.
   */
  @Named("current.trip")
  public static void injectCurrentTrip(StartTrip instance, Trip currentTrip) {
    instance.currentTrip = currentTrip;
  }
}
