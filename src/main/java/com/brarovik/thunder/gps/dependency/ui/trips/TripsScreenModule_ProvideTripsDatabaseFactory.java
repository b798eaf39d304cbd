/*
 * Creates TripsDatabase values by calling the module's provideTripsDatabase. The component wraps
 * this factory in DoubleCheck, so within one component it runs once, while a direct get() on the
 * factory builds a new database each time.
 */
package com.brarovik.thunder.gps.dependency.ui.trips;

import com.brarovik.thunder.gps.database.TripsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsScreenModule_ProvideTripsDatabaseFactory implements Factory<TripsDatabase> {
  private final TripsScreenModule module;

  public TripsScreenModule_ProvideTripsDatabaseFactory(TripsScreenModule module) {
    this.module = module;
  }

  @Override
  public TripsDatabase get() {
    return provideTripsDatabase(module);
  }

  public static TripsScreenModule_ProvideTripsDatabaseFactory create(TripsScreenModule module) {
    return new TripsScreenModule_ProvideTripsDatabaseFactory(module);
  }

  public static TripsDatabase provideTripsDatabase(TripsScreenModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTripsDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
