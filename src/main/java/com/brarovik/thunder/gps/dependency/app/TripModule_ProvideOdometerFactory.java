/*
 * Supplies an Odometer by asking the Repository provider for a repository on each get() and
 * handing it to TripModule.provideOdometer. The static provideOdometer does the same for a caller
 * that already holds a repository.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.computer.Odometer;

public final class TripModule_ProvideOdometerFactory implements Factory<Odometer> {
  private final TripModule module;
  private final Provider<Repository> repoProvider;

  public TripModule_ProvideOdometerFactory(TripModule module, Provider<Repository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public Odometer get() {
    // Each call fetches the repository and builds through the module again, so whether a single
    // instance is kept depends on how this factory is wrapped.
    return provideOdometer(module, repoProvider.get());
  }

  public static TripModule_ProvideOdometerFactory create(TripModule module, Provider<Repository> repoProvider) {
    return new TripModule_ProvideOdometerFactory(module, repoProvider);
  }

  public static Odometer provideOdometer(TripModule module, Repository repository) {
    // A null Odometer from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOdometer(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
