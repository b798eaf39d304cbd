/*
 * Provides EndTrip.TripComputer. On each get(), it fetches a TripComputer from its provider and
 * passes it through the module, which returns the same object typed as the use-case interface.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import com.brarovik.thunder.gps.app.TripComputer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.trip.EndTrip;

public final class DashboardScreenModule_ProvideEndTripComputerFactory implements Factory<EndTrip.TripComputer> {
  private final DashboardScreenModule module;
  private final Provider<TripComputer> tripComputerProvider;

  public DashboardScreenModule_ProvideEndTripComputerFactory(DashboardScreenModule module, Provider<TripComputer> tripComputerProvider) {
    this.module = module;
    this.tripComputerProvider = tripComputerProvider;
  }

  @Override
  public EndTrip.TripComputer get() {  return provideEndTripComputer(module, tripComputerProvider.get());  }

  public static DashboardScreenModule_ProvideEndTripComputerFactory create(DashboardScreenModule module, Provider<TripComputer> tripComputerProvider) {
    return new DashboardScreenModule_ProvideEndTripComputerFactory(module, tripComputerProvider);
  }

  /** Proxies {@link DashboardScreenModule#provideEndTripComputer(TripComputer)}. */
  public static EndTrip.TripComputer provideEndTripComputer(DashboardScreenModule instance, TripComputer tripComputer) {
    // Guards against a null TripComputer, which the module would otherwise pass straight through.
    return Preconditions.checkNotNull(instance.provideEndTripComputer(tripComputer), "Cannot return null from a non-@Nullable @Provides method");  }
}
