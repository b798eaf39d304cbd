/*
 * Turns a PurchasableDatabase into the PurchaseProduct.Database binding by passing it to
 * ThemeFragmentModule.providePurchaseProductDatabase. The Factory form pulls the database from a
 * Provider on each get(), while the static form takes one directly. Both throw a
 * NullPointerException if the module returns null.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import com.brarovik.thunder.gps.database.PurchasableDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.store.PurchaseProduct;

public final class ThemeFragmentModule_ProvidePurchaseProductDatabaseFactory implements Factory<PurchaseProduct.Database> {
  private final ThemeFragmentModule module;

  /**
   * Queried on every get(), so whether the database is shared depends on how this provider itself
   * scopes its result.
   */
  private final Provider<PurchasableDatabase> purchasableDatabaseProvider;

  public ThemeFragmentModule_ProvidePurchaseProductDatabaseFactory(ThemeFragmentModule module,
      Provider<PurchasableDatabase> purchasableDatabaseProvider) {
    this.module = module;
    this.purchasableDatabaseProvider = purchasableDatabaseProvider;
  }

  @Override
  public PurchaseProduct.Database get() {
    return providePurchaseProductDatabase(module, purchasableDatabaseProvider.get());
  }

  public static ThemeFragmentModule_ProvidePurchaseProductDatabaseFactory create(
      ThemeFragmentModule module, Provider<PurchasableDatabase> purchasableDatabaseProvider) {
    return new ThemeFragmentModule_ProvidePurchaseProductDatabaseFactory(module, purchasableDatabaseProvider);
  }

  /**
   * The component calls this form directly and passes a freshly built PurchasableDatabase each
   * time.
   */
  public static PurchaseProduct.Database providePurchaseProductDatabase(
      ThemeFragmentModule instance, PurchasableDatabase purchasableDatabase) {
    return Preconditions.checkNotNull(instance.providePurchaseProductDatabase(purchasableDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
