/*
 * Supplies a TripComputer from TripModule.provideTripComputer, which takes no inputs. The static
 * method can be called with the module directly, bypassing get().
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.app.TripComputer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripModule_ProvideTripComputerFactory implements Factory<TripComputer> {
  private final TripModule module;

  public TripModule_ProvideTripComputerFactory(TripModule module) {
    this.module = module;
  }

  @Override
  public TripComputer get() {
    // Nothing is cached, so each get() asks the module again.
    return provideTripComputer(module);
  }

  public static TripModule_ProvideTripComputerFactory create(TripModule module) {
    return new TripModule_ProvideTripComputerFactory(module);
  }

  public static TripComputer provideTripComputer(TripModule module) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTripComputer(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
