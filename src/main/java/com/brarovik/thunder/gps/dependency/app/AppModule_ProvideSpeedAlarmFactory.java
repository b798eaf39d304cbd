/*
 * Supplies SpeedAlarm objects by delegating to AppModule: each get() takes whatever Repository its
 * provider returns at that moment and hands it to the module's provideSpeedAlarm, whose result
 * must not be null.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.computer.SpeedAlarm;

/**
 * Reads the SpeedAlarm through the Repository supplied at each get(); this class keeps no alarm.
 */
public final class AppModule_ProvideSpeedAlarmFactory implements Factory<SpeedAlarm> {
  private final AppModule module;

  private final Provider<Repository> repoProvider;

  public AppModule_ProvideSpeedAlarmFactory(
      AppModule module,
      Provider<Repository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SpeedAlarm get() {
    // The provider is asked on every call, so each injection reaches the module again instead of
    // reusing an earlier alarm.
    return provideSpeedAlarm(module, repoProvider.get());
  }

  public static AppModule_ProvideSpeedAlarmFactory create(
      AppModule module,
      Provider<Repository> repoProvider) {
    return new AppModule_ProvideSpeedAlarmFactory(module, repoProvider);
  }

  public static SpeedAlarm provideSpeedAlarm(AppModule instance, Repository repo) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the class being injected.
    return Preconditions.checkNotNull(
        instance.provideSpeedAlarm(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
