/*
 * Injects the Database into a LoadTrips, taking a fresh value from its provider on each
 * injectMembers call.
 */
package lib.morkim.thunder.usecase.trip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadTrips_MembersInjector implements MembersInjector<LoadTrips> {
  private final Provider<LoadTrips.Database> databaseProvider;

  public LoadTrips_MembersInjector(Provider<LoadTrips.Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<LoadTrips> create(Provider<LoadTrips.Database> databaseProvider) {
    return new LoadTrips_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(LoadTrips instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * Static so a single field can be set directly; it writes whatever it gets, null included.
   */
  public static void injectDatabase(LoadTrips instance, LoadTrips.Database database) {
    instance.database = database;
  }
}
