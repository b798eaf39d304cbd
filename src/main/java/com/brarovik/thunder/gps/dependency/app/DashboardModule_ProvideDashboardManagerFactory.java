/*
 * Dagger factory for the DashboardManager: it holds one provider per dependency, resolves all
 * seven on each get(), and passes them to DashboardModule.provideDashboardManager, which builds a
 * TgsDashboardManager. The constructor and the static create take the same eight arguments. The
 * static provideDashboardManager lets a caller that already has every dependency skip the
 * providers. The factory itself caches nothing, so every get() builds a new manager.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.morkim.thunder.database.GlobalDatabase;
import lib.brarovik.thunder.factory.ThemeFactory;
import lib.morkim.thunder.model.app.User;

public final class DashboardModule_ProvideDashboardManagerFactory implements Factory<DashboardManager> {
  private final DashboardModule module;

  private final Provider<Repository> repoProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the Boolean that is passed on as isPurchasesSalesireApplicable.
   */
  private final Provider<Boolean> purchasesApplicableProvider;

  private final Provider<User> userProvider;

  private final Provider<ThemeFactory> themeFactoryProvider;

  private final Provider<GlobalDatabase> globlDatabaseProvider;

  /**
   * Supplies the DashboardDatabase, a binding separate from the GlobalDatabase in
   * globlDatabaseProvider.
   */
  private final Provider<DashboardDatabase> databaseProvider;

  public DashboardModule_ProvideDashboardManagerFactory(
      DashboardModule module,
      Provider<Repository> repoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> purchasesApplicableProvider,
      Provider<User> userProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<GlobalDatabase> globlDatabaseProvider,
      Provider<DashboardDatabase> databaseProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.purchasesApplicableProvider = purchasesApplicableProvider;
    this.userProvider = userProvider;
    this.themeFactoryProvider = themeFactoryProvider;
    this.globlDatabaseProvider = globlDatabaseProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DashboardManager get() {
    // All seven providers are resolved before the module is called, in parameter order from
    // repoProvider to databaseProvider, so a failure in any one of them means the module method is
    // never reached.
    return provideDashboardManager(
        module,
        repoProvider.get(),
        analyticsProvider.get(),
        purchasesApplicableProvider.get(),
        userProvider.get(),
        themeFactoryProvider.get(),
        globlDatabaseProvider.get(),
        databaseProvider.get());
  }

  public static DashboardModule_ProvideDashboardManagerFactory create(
      DashboardModule module,
      Provider<Repository> repoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> purchasesApplicableProvider,
      Provider<User> userProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<GlobalDatabase> globlDatabaseProvider,
      Provider<DashboardDatabase> databaseProvider) {
    // Arguments are forwarded by position; because all seven provider types differ, a reordering
    // mistake here would fail to compile rather than silently swap dependencies.
    return new DashboardModule_ProvideDashboardManagerFactory(
        module,
        repoProvider,
        analyticsProvider,
        purchasesApplicableProvider,
        userProvider,
        themeFactoryProvider,
        globlDatabaseProvider,
        databaseProvider);
  }

  public static DashboardManager provideDashboardManager(
      DashboardModule instance,
      Repository repo,
      Analytics analytics,
      Boolean isPurchasesSalesireApplicable,
      User user,
      ThemeFactory themeFactory,
      GlobalDatabase globlDatabase,
      DashboardDatabase database) {
    // A null manager from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDashboardManager(
            repo,
            analytics,
            isPurchasesSalesireApplicable,
            user,
            themeFactory,
            globlDatabase,
            database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
