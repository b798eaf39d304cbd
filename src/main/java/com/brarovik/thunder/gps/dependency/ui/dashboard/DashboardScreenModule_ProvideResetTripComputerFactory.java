/*
 * Adapts the application's TripComputer to the ResetTrip.TripComputer contract by passing it
 * through DashboardScreenModule.provideResetTripComputer. get() fetches the TripComputer from its
 * provider, and the static helper delegates to the module and refuses a null result.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import com.brarovik.thunder.gps.app.TripComputer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.trip.ResetTrip;

public final class DashboardScreenModule_ProvideResetTripComputerFactory implements Factory<ResetTrip.TripComputer> {
  private final DashboardScreenModule module;

  private final Provider<TripComputer> tripComputerProvider;

  public DashboardScreenModule_ProvideResetTripComputerFactory(DashboardScreenModule module,
      Provider<TripComputer> tripComputerProvider) {
    this.module = module;
    this.tripComputerProvider = tripComputerProvider;
  }

  @Override
  public ResetTrip.TripComputer get() {
    // The provider is read on every call, so whether callers share one TripComputer depends on
    // that provider's own scoping, not on this class.
    return provideResetTripComputer(module, tripComputerProvider.get());
  }

  public static DashboardScreenModule_ProvideResetTripComputerFactory create(
      DashboardScreenModule module, Provider<TripComputer> tripComputerProvider) {
    return new DashboardScreenModule_ProvideResetTripComputerFactory(module, tripComputerProvider);
  }

  public static ResetTrip.TripComputer provideResetTripComputer(DashboardScreenModule instance,
      TripComputer tripComputer) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideResetTripComputer(tripComputer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
