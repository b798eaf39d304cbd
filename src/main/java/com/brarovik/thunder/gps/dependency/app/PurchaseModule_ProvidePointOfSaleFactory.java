/*
 * Dagger factory for PointOfSale: get() takes a GooglePlayStore from its provider and returns it
 * through PurchaseModule.providePointOfSale, which hands back the same object typed as
 * PointOfSale. Nothing new is built here, so the point of sale is whichever store instance the
 * provider yields.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.purchase.GooglePlayStore;
import com.brarovik.thunder.gps.purchase.PointOfSale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidePointOfSaleFactory implements Factory<PointOfSale> {
  private final PurchaseModule module;

  private final Provider<GooglePlayStore> googlePlayStoreProvider;

  public PurchaseModule_ProvidePointOfSaleFactory(
      PurchaseModule module,
      Provider<GooglePlayStore> googlePlayStoreProvider) {
    this.module = module;
    this.googlePlayStoreProvider = googlePlayStoreProvider;
  }

  @Override
  public PointOfSale get() {
    return providePointOfSale(module, googlePlayStoreProvider.get());
  }

  public static PurchaseModule_ProvidePointOfSaleFactory create(
      PurchaseModule module,
      Provider<GooglePlayStore> googlePlayStoreProvider) {
    return new PurchaseModule_ProvidePointOfSaleFactory(module, googlePlayStoreProvider);
  }

  public static PointOfSale providePointOfSale(PurchaseModule instance,
      GooglePlayStore googlePlayStore) {
    // If the store provider ever returned null, the module would pass it through and this check
    // would throw a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePointOfSale(googlePlayStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
