/*
 * Dagger factory for DashboardDatabase: get() resolves the TgsApp and ThemeFactory providers and
 * passes both to DashboardModule.provideDashboardDatabase, which builds a new
 * TgsDashboardDatabase. Nothing is cached here and the module method constructs a new object, so
 * each get() yields a fresh database. That database uses whatever the ThemeFactory provider
 * returns on that call.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.app.TgsApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.factory.ThemeFactory;

public final class DashboardModule_ProvideDashboardDatabaseFactory implements Factory<DashboardDatabase> {
  private final DashboardModule module;

  private final Provider<TgsApp> appProvider;

  private final Provider<ThemeFactory> themeFactoryProvider;

  public DashboardModule_ProvideDashboardDatabaseFactory(
      DashboardModule module,
      Provider<TgsApp> appProvider,
      Provider<ThemeFactory> themeFactoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.themeFactoryProvider = themeFactoryProvider;
  }

  @Override
  public DashboardDatabase get() {
    // The app provider is resolved before the theme factory provider, following Java's
    // left-to-right argument order.
    return provideDashboardDatabase(module, appProvider.get(), themeFactoryProvider.get());
  }

  public static DashboardModule_ProvideDashboardDatabaseFactory create(
      DashboardModule module,
      Provider<TgsApp> appProvider,
      Provider<ThemeFactory> themeFactoryProvider) {
    return new DashboardModule_ProvideDashboardDatabaseFactory(
        module, appProvider, themeFactoryProvider);
  }

  public static DashboardDatabase provideDashboardDatabase(
      DashboardModule instance,
      TgsApp tgsApp,
      ThemeFactory themeFactory) {
    return Preconditions.checkNotNull(
        instance.provideDashboardDatabase(tgsApp, themeFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
