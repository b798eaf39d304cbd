/*
 * Injects a RemoveTrip's database and last trip from two providers, taking one value from each on
 * every injectMembers call, database first.
 */
package lib.morkim.thunder.usecase.trip;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.thunder.model.trip.Trip;

public final class RemoveTrip_MembersInjector implements MembersInjector<RemoveTrip> {
  private final Provider<RemoveTrip.Database> databaseProvider;

  private final Provider<Trip> lastTripProvider;

  public RemoveTrip_MembersInjector(
      Provider<RemoveTrip.Database> databaseProvider, Provider<Trip> lastTripProvider) {
    this.databaseProvider = databaseProvider;
    this.lastTripProvider = lastTripProvider;
  }

  /**
   * lastTripProvider has the plain type Provider<Trip>, so nothing here checks that it supplies
   * the last.trip binding; RemoveTrip sets that trip after deletions.
   */
  public static MembersInjector<RemoveTrip> create(
      Provider<RemoveTrip.Database> databaseProvider, Provider<Trip> lastTripProvider) {
    return new RemoveTrip_MembersInjector(databaseProvider, lastTripProvider);
  }

  @Override
  public void injectMembers(RemoveTrip instance) {
    injectDatabase(instance, databaseProvider.get());
    injectLastTrip(instance, lastTripProvider.get());
  }

  public static void injectDatabase(RemoveTrip instance, RemoveTrip.Database database) {
    instance.database = database;
  }

  /**
   * The qualifier name matches RemoveTrip's field; the setter writes any Trip it is given.
   */
  @Named("last.trip")
  public static void injectLastTrip(RemoveTrip instance, Trip lastTrip) {
    instance.lastTrip = lastTrip;
  }
}
