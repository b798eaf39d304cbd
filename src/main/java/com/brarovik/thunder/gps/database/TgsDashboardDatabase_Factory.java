/*
 * Dagger Factory for TgsDashboardDatabase that holds one provider for the TgsApp and one for the
 * ThemeFactory. get() asks both providers for a value on every call and passes them to
 * newInstance, so each call builds a new database, and only the providers decide whether the app
 * and theme factory are shared objects.
 */
package com.brarovik.thunder.gps.database;

import com.brarovik.thunder.gps.app.TgsApp;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.brarovik.thunder.factory.ThemeFactory;

public final class TgsDashboardDatabase_Factory implements Factory<TgsDashboardDatabase> {
  private final Provider<TgsApp> appProvider;

  private final Provider<ThemeFactory> themeFactoryProvider;

  public TgsDashboardDatabase_Factory(Provider<TgsApp> appProvider,
      Provider<ThemeFactory> themeFactoryProvider) {
    this.appProvider = appProvider;
    this.themeFactoryProvider = themeFactoryProvider;
  }

  @Override
  public TgsDashboardDatabase get() {
    return newInstance(appProvider.get(), themeFactoryProvider.get());
  }

  public static TgsDashboardDatabase_Factory create(Provider<TgsApp> appProvider,
      Provider<ThemeFactory> themeFactoryProvider) {
    return new TgsDashboardDatabase_Factory(appProvider, themeFactoryProvider);
  }

  public static TgsDashboardDatabase newInstance(TgsApp app, ThemeFactory themeFactory) {
    return new TgsDashboardDatabase(app, themeFactory);
  }
}
