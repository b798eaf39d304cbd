/*
 * Injects the current trip into a GenerateAutoTrips from a single provider, asking it for a fresh
 * value on each injectMembers call.
 */
package lib.morkim.thunder.usecase.trip;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.thunder.model.trip.Trip;

public final class GenerateAutoTrips_MembersInjector implements MembersInjector<GenerateAutoTrips> {
  private final Provider<Trip> currentTripProvider;

  public GenerateAutoTrips_MembersInjector(Provider<Trip> currentTripProvider) {
    this.currentTripProvider = currentTripProvider;
  }

  /**
   * The type alone cannot tell the current trip from the last trip, so the caller must pass the
   * provider for the current.trip binding.
   */
  public static MembersInjector<GenerateAutoTrips> create(Provider<Trip> currentTripProvider) {
    return new GenerateAutoTrips_MembersInjector(currentTripProvider);
  }

  @Override
  public void injectMembers(GenerateAutoTrips instance) {
    injectCurrentTrip(instance, currentTripProvider.get());
  }

  @Named("current.trip")
  public static void injectCurrentTrip(GenerateAutoTrips instance, Trip currentTrip) {
    instance.currentTrip = currentTrip;
  }
}
