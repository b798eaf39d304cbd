/*
 * Supplies a PurchasesManager by passing a Repository and a DashboardManager, each taken from its
 * own provider, to PurchaseModule.providePurchasesManager. A null result becomes a
 * NullPointerException through Preconditions.checkNotNull. get resolves both dependencies on every
 * call, while the static providePurchasesManager accepts values the caller already holds; both
 * apply the same null check.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.component.PurchasesManager;

public final class PurchaseModule_ProvidePurchasesManagerFactory implements Factory<PurchasesManager> {
  private final PurchaseModule module;

  private final Provider<Repository> repoProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  public PurchaseModule_ProvidePurchasesManagerFactory(PurchaseModule module, Provider<Repository> repoProvider, Provider<DashboardManager> dashboardManagerProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public PurchasesManager get() {
    // Java evaluates arguments left to right, so the Repository provider runs before the
    // DashboardManager provider; whether each call yields fresh objects depends on those
    // providers' scopes.
    return Preconditions.checkNotNull(
        module.providePurchasesManager(repoProvider.get(), dashboardManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseModule_ProvidePurchasesManagerFactory create(PurchaseModule module, Provider<Repository> repoProvider, Provider<DashboardManager> dashboardManagerProvider) {
    return new PurchaseModule_ProvidePurchasesManagerFactory(module, repoProvider, dashboardManagerProvider);
  }

  /**
   * Skips the providers entirely, so callers must supply both arguments themselves.
   */
  public static PurchasesManager providePurchasesManager(PurchaseModule instance, Repository repository, DashboardManager dashboardManager) {
    return Preconditions.checkNotNull(
        instance.providePurchasesManager(repository, dashboardManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
