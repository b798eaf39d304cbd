/*
 * Dagger Factory that builds a PurchasableDatabase from a Repository provider; get() pulls a
 * Repository from the provider on each call and hands it to newInstance, which can also be called
 * directly with a Repository already in hand.
 */
package com.brarovik.thunder.gps.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;

public final class PurchasableDatabase_Factory implements Factory<PurchasableDatabase> {
  private final Provider<Repository> repoProvider;

  public PurchasableDatabase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PurchasableDatabase get() {
    return newInstance(repoProvider.get());
  }

  public static PurchasableDatabase_Factory create(Provider<Repository> repoProvider) {
    return new PurchasableDatabase_Factory(repoProvider);
  }

  public static PurchasableDatabase newInstance(Repository repo) {
    return new PurchasableDatabase(repo);
  }
}
