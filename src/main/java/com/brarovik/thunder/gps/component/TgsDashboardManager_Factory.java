/*
 * Builds TgsDashboardManager instances for the dependency graph. It keeps one provider per
 * constructor argument, and each get() pulls a value from every provider and hands them to
 * newInstance, which calls the constructor directly; create only wraps the providers in a new
 * factory. Because the constructor runs initialize(), every get() also runs that setup. Arguments
 * must stay in the constructor's order: repository, analytics, purchases flag, user, theme
 * factory, global database, dashboard database.
 */
package com.brarovik.thunder.gps.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.morkim.thunder.database.GlobalDatabase;
import lib.brarovik.thunder.factory.ThemeFactory;
import lib.morkim.thunder.model.app.User;

public final class TgsDashboardManager_Factory implements Factory<TgsDashboardManager> {
  /**
   * The field names differ from the constructor's parameter names. Position alone links each
   * provider to its argument.
   */
  private final Provider<Repository> repoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Boolean> purchasesApplicableProvider;

  private final Provider<User> userProvider;

  private final Provider<ThemeFactory> themeFactoryProvider;

  private final Provider<GlobalDatabase> globlDatabaseProvider;

  private final Provider<DashboardDatabase> databaseProvider;

  public TgsDashboardManager_Factory(
      Provider<Repository> repoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> purchasesApplicableProvider,
      Provider<User> userProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<GlobalDatabase> globlDatabaseProvider,
      Provider<DashboardDatabase> databaseProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.purchasesApplicableProvider = purchasesApplicableProvider;
    this.userProvider = userProvider;
    this.themeFactoryProvider = themeFactoryProvider;
    this.globlDatabaseProvider = globlDatabaseProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Nothing is cached here: each call constructs a new manager from the values the providers
   * return at that moment.
   */
  @Override
  public TgsDashboardManager get() {
    return newInstance(
        repoProvider.get(),
        analyticsProvider.get(),
        purchasesApplicableProvider.get(),
        userProvider.get(),
        themeFactoryProvider.get(),
        globlDatabaseProvider.get(),
        databaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same seven providers in the same order.
   */
  public static TgsDashboardManager_Factory create(
      Provider<Repository> repoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> purchasesApplicableProvider,
      Provider<User> userProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<GlobalDatabase> globlDatabaseProvider,
      Provider<DashboardDatabase> databaseProvider) {
    return new TgsDashboardManager_Factory(
        repoProvider,
        analyticsProvider,
        purchasesApplicableProvider,
        userProvider,
        themeFactoryProvider,
        globlDatabaseProvider,
        databaseProvider);
  }

  /**
   * Takes ready values instead of providers and forwards them to the constructor in the same
   * order.
   */
  public static TgsDashboardManager newInstance(
      Repository repository,
      Analytics analytics,
      Boolean purchasesApplicable,
      User user,
      ThemeFactory themeFactory,
      GlobalDatabase globalDatabase,
      DashboardDatabase dashboardDatabase) {
    return new TgsDashboardManager(
        repository,
        analytics,
        purchasesApplicable,
        user,
        themeFactory,
        globalDatabase,
        dashboardDatabase);
  }
}
