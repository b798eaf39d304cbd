/*
 * Supplies the Trip from TripModule.provideLastTrip, feeding it a Repository taken from the
 * provider on each get() call. Callers that already hold a Repository can use the static
 * provideLastTrip and skip the provider.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.trip.Trip;

public final class TripModule_ProvideLastTripFactory implements Factory<Trip> {
  private final TripModule module;
  private final Provider<Repository> repoProvider;

  public TripModule_ProvideLastTripFactory(TripModule module, Provider<Repository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public Trip get() {
    // The repository is looked up again on every call and nothing is cached here, so whether it is
    // shared depends on the Provider passed in.
    return provideLastTrip(module, repoProvider.get());
  }

  public static TripModule_ProvideLastTripFactory create(TripModule module, Provider<Repository> repoProvider) {
    return new TripModule_ProvideLastTripFactory(module, repoProvider);
  }

  public static Trip provideLastTrip(TripModule module, Repository repository) {
    // A null Trip from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLastTrip(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
