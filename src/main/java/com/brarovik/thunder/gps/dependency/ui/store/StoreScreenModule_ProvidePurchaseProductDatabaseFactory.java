/*
 * Supplies PurchaseProduct.Database by passing a PurchasableDatabase from its provider to
 * StoreScreenModule.providePurchaseProductDatabase. That module method returns its argument, so
 * the result is the very object the database provider yields.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import com.brarovik.thunder.gps.database.PurchasableDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.store.PurchaseProduct;

public final class StoreScreenModule_ProvidePurchaseProductDatabaseFactory
    implements Factory<PurchaseProduct.Database> {
  private final StoreScreenModule module;

  private final Provider<PurchasableDatabase> databaseProvider;

  public StoreScreenModule_ProvidePurchaseProductDatabaseFactory(
      StoreScreenModule module, Provider<PurchasableDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PurchaseProduct.Database get() {
    // Resolves the database on each call. When databaseProvider is a cached provider, every call
    // therefore returns the same PurchasableDatabase instance, seen through its
    // PurchaseProduct.Database type.
    return providePurchaseProductDatabase(module, databaseProvider.get());
  }

  public static StoreScreenModule_ProvidePurchaseProductDatabaseFactory create(
      StoreScreenModule module, Provider<PurchasableDatabase> databaseProvider) {
    return new StoreScreenModule_ProvidePurchaseProductDatabaseFactory(module, databaseProvider);
  }

  public static PurchaseProduct.Database providePurchaseProductDatabase(
      StoreScreenModule instance, PurchasableDatabase database) {
    return Preconditions.checkNotNull(
        instance.providePurchaseProductDatabase(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
