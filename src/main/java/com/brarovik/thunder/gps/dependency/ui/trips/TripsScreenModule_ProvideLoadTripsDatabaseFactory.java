/*
 * Yields the LoadTrips.Database binding by pulling a TripsDatabase from a provider and narrowing
 * it through the module's provideLoadTripsDatabase. Each get() asks the provider again, so sharing
 * depends on how that provider is scoped. The component uses only the static
 * provideLoadTripsDatabase and passes in its own memoized database.
 */
package com.brarovik.thunder.gps.dependency.ui.trips;

import com.brarovik.thunder.gps.database.TripsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.trip.LoadTrips;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsScreenModule_ProvideLoadTripsDatabaseFactory implements Factory<LoadTrips.Database> {
  private final TripsScreenModule module;

  private final Provider<TripsDatabase> tripsDatabaseProvider;

  public TripsScreenModule_ProvideLoadTripsDatabaseFactory(TripsScreenModule module,
      Provider<TripsDatabase> tripsDatabaseProvider) {
    this.module = module;
    this.tripsDatabaseProvider = tripsDatabaseProvider;
  }

  @Override
  public LoadTrips.Database get() {
    return provideLoadTripsDatabase(module, tripsDatabaseProvider.get());
  }

  public static TripsScreenModule_ProvideLoadTripsDatabaseFactory create(TripsScreenModule module,
      Provider<TripsDatabase> tripsDatabaseProvider) {
    return new TripsScreenModule_ProvideLoadTripsDatabaseFactory(module, tripsDatabaseProvider);
  }

  public static LoadTrips.Database provideLoadTripsDatabase(TripsScreenModule instance,
      TripsDatabase tripsDatabase) {
    // A null result from the module is turned into a NullPointerException with this message
    // instead of being handed to LoadTrips.
    return Preconditions.checkNotNull(instance.provideLoadTripsDatabase(tripsDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
