/*
 * Supplies a SignalsConnector built from a CurrentTrip. On each get() it reads the trip from its
 * provider and passes it to TripModule.provideSignalsConnector. The static provideSignalsConnector
 * accepts a trip the caller already has.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.computer.CurrentTrip;
import lib.morkim.thunder.model.trip.SignalsConnector;

public final class TripModule_ProvideSignalsConnectorFactory implements Factory<SignalsConnector> {
  private final TripModule module;
  private final Provider<CurrentTrip> currentTripProvider;

  public TripModule_ProvideSignalsConnectorFactory(TripModule module, Provider<CurrentTrip> currentTripProvider) {
    this.module = module;
    this.currentTripProvider = currentTripProvider;
  }

  @Override
  public SignalsConnector get() {
    // The CurrentTrip is requested anew on every call, so whether successive connectors share one
    // trip depends on the provider given to create.
    return provideSignalsConnector(module, currentTripProvider.get());
  }

  public static TripModule_ProvideSignalsConnectorFactory create(TripModule module, Provider<CurrentTrip> currentTripProvider) {
    return new TripModule_ProvideSignalsConnectorFactory(module, currentTripProvider);
  }

  public static SignalsConnector provideSignalsConnector(TripModule module, CurrentTrip trip) {
    // A null connector from the module throws NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideSignalsConnector(trip), "Cannot return null from a non-@Nullable @Provides method");
  }

}
