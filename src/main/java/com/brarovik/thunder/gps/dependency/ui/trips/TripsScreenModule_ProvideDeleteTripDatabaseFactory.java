/*
 * Yields the RemoveTrip.Database binding by asking a provider for a TripsDatabase and passing it
 * through the module's provideDeleteTripDatabase. get() draws from tripsDatabaseProvider on every
 * call, so repeated calls share a database only if that provider is scoped. The component calls
 * the static provideDeleteTripDatabase directly and never creates an instance of this factory.
 */
package com.brarovik.thunder.gps.dependency.ui.trips;

import com.brarovik.thunder.gps.database.TripsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.trip.RemoveTrip;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsScreenModule_ProvideDeleteTripDatabaseFactory implements Factory<RemoveTrip.Database> {
  private final TripsScreenModule module;

  private final Provider<TripsDatabase> tripsDatabaseProvider;

  public TripsScreenModule_ProvideDeleteTripDatabaseFactory(TripsScreenModule module,
      Provider<TripsDatabase> tripsDatabaseProvider) {
    this.module = module;
    this.tripsDatabaseProvider = tripsDatabaseProvider;
  }

  @Override
  public RemoveTrip.Database get() {
    return provideDeleteTripDatabase(module, tripsDatabaseProvider.get());
  }

  public static TripsScreenModule_ProvideDeleteTripDatabaseFactory create(
      TripsScreenModule module, Provider<TripsDatabase> tripsDatabaseProvider) {
    return new TripsScreenModule_ProvideDeleteTripDatabaseFactory(module, tripsDatabaseProvider);
  }

  public static RemoveTrip.Database provideDeleteTripDatabase(TripsScreenModule instance,
      TripsDatabase tripsDatabase) {
    // Throws NullPointerException with this message if the module method returns null, which keeps
    // null out of RemoveTrip's database field.
    return Preconditions.checkNotNull(instance.provideDeleteTripDatabase(tripsDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
