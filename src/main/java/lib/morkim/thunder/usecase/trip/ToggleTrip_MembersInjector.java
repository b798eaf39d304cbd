/*
 * Sets the currentTrip field of a ToggleTrip from a Trip provider. injectMembers asks the provider
 * for a value on every call and passes it to the static injectCurrentTrip, which can also be
 * called directly with a Trip already in hand.
 */
package lib.morkim.thunder.usecase.trip;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.thunder.model.trip.Trip;

public final class ToggleTrip_MembersInjector implements MembersInjector<ToggleTrip> {
  private final Provider<Trip> currentTripProvider;

  public ToggleTrip_MembersInjector(Provider<Trip> currentTripProvider) {
    this.currentTripProvider = currentTripProvider;
  }

  public static MembersInjector<ToggleTrip> create(Provider<Trip> currentTripProvider) {
    return new ToggleTrip_MembersInjector(currentTripProvider);
  }

  @Override
  public void injectMembers(ToggleTrip instance) {
    // The provider is queried on each injection, so whether instances share one Trip depends on
    // how that provider is bound.
    injectCurrentTrip(instance, currentTripProvider.get());
  }

  @Named("current.trip")
  public static void injectCurrentTrip(ToggleTrip instance, Trip currentTrip) {
    instance.currentTrip = currentTrip;
  }
}
