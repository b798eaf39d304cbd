/*
 * Supplies the PurchasableDatabase binding by passing the Repository from its provider to
 * StoreScreenModule.providePurchasableDatabase. get() resolves the repository at call time, and
 * the static helper runs the module method and rejects null.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import com.brarovik.thunder.gps.database.PurchasableDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;

public final class StoreScreenModule_ProvidePurchasableDatabaseFactory
    implements Factory<PurchasableDatabase> {
  private final StoreScreenModule module;

  private final Provider<Repository> repoProvider;

  public StoreScreenModule_ProvidePurchasableDatabaseFactory(
      StoreScreenModule module, Provider<Repository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public PurchasableDatabase get() {
    // Each call fetches the repository and builds a new database through the module. Reuse comes
    // only from the caching provider a component wraps around this factory.
    return providePurchasableDatabase(module, repoProvider.get());
  }

  public static StoreScreenModule_ProvidePurchasableDatabaseFactory create(
      StoreScreenModule module, Provider<Repository> repoProvider) {
    return new StoreScreenModule_ProvidePurchasableDatabaseFactory(module, repoProvider);
  }

  public static PurchasableDatabase providePurchasableDatabase(
      StoreScreenModule instance, Repository repo) {
    return Preconditions.checkNotNull(
        instance.providePurchasableDatabase(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
