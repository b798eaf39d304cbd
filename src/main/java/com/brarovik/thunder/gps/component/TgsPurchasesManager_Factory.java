/*
 * Builds TgsPurchasesManager instances for the dependency graph from two providers, a repository
 * and a DashboardManager. get() pulls a value from each and passes both through newInstance to the
 * constructor, so each call makes a new manager and runs its initialize(). create is a static
 * shorthand for the constructor.
 */
package com.brarovik.thunder.gps.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;

public final class TgsPurchasesManager_Factory implements Factory<TgsPurchasesManager> {
  private final Provider<Repository> repoProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  public TgsPurchasesManager_Factory(
      Provider<Repository> repoProvider, Provider<DashboardManager> dashboardManagerProvider) {
    this.repoProvider = repoProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public TgsPurchasesManager get() {
    return newInstance(repoProvider.get(), dashboardManagerProvider.get());
  }

  public static TgsPurchasesManager_Factory create(
      Provider<Repository> repoProvider, Provider<DashboardManager> dashboardManagerProvider) {
    return new TgsPurchasesManager_Factory(repoProvider, dashboardManagerProvider);
  }

  public static TgsPurchasesManager newInstance(
      Repository repository, DashboardManager dashboardManager) {
    return new TgsPurchasesManager(repository, dashboardManager);
  }
}
