/*
 * Injects a ResetTrip's trip computer and current trip from two providers, drawing one value from
 * each on every injectMembers call.
 */
package lib.morkim.thunder.usecase.trip;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.thunder.model.trip.Trip;

public final class ResetTrip_MembersInjector implements MembersInjector<ResetTrip> {
  private final Provider<ResetTrip.TripComputer> tripComputerProvider;

  private final Provider<Trip> currentTripProvider;

  public ResetTrip_MembersInjector(
      Provider<ResetTrip.TripComputer> tripComputerProvider,
      Provider<Trip> currentTripProvider) {
    this.tripComputerProvider = tripComputerProvider;
    this.currentTripProvider = currentTripProvider;
  }

  /**
   * Static factory giving the same result as the constructor; the Trip provider must supply the
   * current.trip binding, since its type cannot show that.
   */
  public static MembersInjector<ResetTrip> create(
      Provider<ResetTrip.TripComputer> tripComputerProvider,
      Provider<Trip> currentTripProvider) {
    return new ResetTrip_MembersInjector(tripComputerProvider, currentTripProvider);
  }

  @Override
  public void injectMembers(ResetTrip instance) {
    injectTripComputer(instance, tripComputerProvider.get());
    injectCurrentTrip(instance, currentTripProvider.get());
  }

  /**
   * Direct field write with no checks; ResetTrip calls both turnOff and turnOn on this object, so
   * a null value throws NullPointerException there.
   */
  public static void injectTripComputer(
      ResetTrip instance, ResetTrip.TripComputer tripComputer) {
    instance.tripComputer = tripComputer;
  }

  @Named("current.trip")
  public static void injectCurrentTrip(ResetTrip instance, Trip currentTrip) {
    instance.currentTrip = currentTrip;
  }
}
