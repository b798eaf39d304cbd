/*
 * Supplies Units for Dagger by reading the Settings provider and passing the result to
 * AppModule.provideUnit. The static provideUnit does the same work for callers that already have
 * Settings.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.unit.Units;

public final class AppModule_ProvideUnitFactory implements Factory<Units> {
  private final AppModule module;

  private final Provider<Settings> settingsProvider;

  public AppModule_ProvideUnitFactory(
      AppModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Units get() {
    // Each get() asks the settings provider again and calls the module again, because this factory
    // keeps no instance between calls.
    return provideUnit(module, settingsProvider.get());
  }

  public static AppModule_ProvideUnitFactory create(
      AppModule module,
      Provider<Settings> settingsProvider) {
    return new AppModule_ProvideUnitFactory(module, settingsProvider);
  }

  public static Units provideUnit(AppModule instance, Settings settings) {
    return Preconditions.checkNotNull(
        instance.provideUnit(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
