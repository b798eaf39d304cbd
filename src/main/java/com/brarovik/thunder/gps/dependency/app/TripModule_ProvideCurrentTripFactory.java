/*
 * Supplies a CurrentTrip by calling TripModule.provideCurrentTrip and refusing a null result. The
 * work is done either through an instance's get() or through the static provideCurrentTrip, which
 * takes the module directly.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.model.computer.CurrentTrip;

public final class TripModule_ProvideCurrentTripFactory implements Factory<CurrentTrip> {
  private final TripModule module;

  public TripModule_ProvideCurrentTripFactory(TripModule module) {
    this.module = module;
  }

  @Override
  public CurrentTrip get() {
    return provideCurrentTrip(module);
  }

  public static TripModule_ProvideCurrentTripFactory create(TripModule module) {
    return new TripModule_ProvideCurrentTripFactory(module);
  }

  public static CurrentTrip provideCurrentTrip(TripModule module) {
    // If the module returns null, this throws NullPointerException with the message below, so
    // callers never see a null CurrentTrip.
    return Preconditions.checkNotNull(
        module.provideCurrentTrip(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
