/*
 * Supplies the Trip bound as current.trip by passing the CurrentTrip from its provider to
 * TripModule.provideAbstractCurrentTrip, which returns that object unchanged, and throws a
 * NullPointerException from Preconditions.checkNotNull on null. The static variant does the same
 * for a CurrentTrip the caller holds.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.computer.CurrentTrip;
import lib.morkim.thunder.model.trip.Trip;

public final class TripModule_ProvideAbstractCurrentTripFactory implements Factory<Trip> {
  private final TripModule module;

  private final Provider<CurrentTrip> currentTripProvider;

  public TripModule_ProvideAbstractCurrentTripFactory(TripModule module, Provider<CurrentTrip> currentTripProvider) {
    this.module = module;
    this.currentTripProvider = currentTripProvider;
  }

  @Override
  public Trip get() {
    // The module method returns its argument, so callers of this binding get the CurrentTrip
    // itself typed as Trip. That is the same object TripModule also binds as SignalsConnector.
    return Preconditions.checkNotNull(
        module.provideAbstractCurrentTrip(currentTripProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TripModule_ProvideAbstractCurrentTripFactory create(TripModule module, Provider<CurrentTrip> currentTripProvider) {
    return new TripModule_ProvideAbstractCurrentTripFactory(module, currentTripProvider);
  }

  public static Trip provideAbstractCurrentTrip(TripModule instance, CurrentTrip currentTrip) {
    return Preconditions.checkNotNull(
        instance.provideAbstractCurrentTrip(currentTrip),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
