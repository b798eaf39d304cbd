/*
 * Dagger factory for PurchaseProduct.Merchant: get() takes a GooglePlayStore from its provider and
 * passes it through PurchaseModule.providePurchaseProductMerchant. That method returns the same
 * store under the Merchant interface. The factory neither builds nor caches anything, so the
 * merchant is exactly the store the provider supplies on that call.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.purchase.GooglePlayStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.store.PurchaseProduct;

public final class PurchaseModule_ProvidePurchaseProductMerchantFactory implements Factory<PurchaseProduct.Merchant> {
  private final PurchaseModule module;

  private final Provider<GooglePlayStore> googlePlayStoreProvider;

  public PurchaseModule_ProvidePurchaseProductMerchantFactory(
      PurchaseModule module,
      Provider<GooglePlayStore> googlePlayStoreProvider) {
    this.module = module;
    this.googlePlayStoreProvider = googlePlayStoreProvider;
  }

  @Override
  public PurchaseProduct.Merchant get() {
    // The store provider is asked on every get(). If the PointOfSale factory is given the same
    // store provider and it returns one instance, both bindings resolve to the same object.
    return providePurchaseProductMerchant(module, googlePlayStoreProvider.get());
  }

  public static PurchaseModule_ProvidePurchaseProductMerchantFactory create(
      PurchaseModule module,
      Provider<GooglePlayStore> googlePlayStoreProvider) {
    return new PurchaseModule_ProvidePurchaseProductMerchantFactory(module, googlePlayStoreProvider);
  }

  public static PurchaseProduct.Merchant providePurchaseProductMerchant(
      PurchaseModule instance,
      GooglePlayStore googlePlayStore) {
    return Preconditions.checkNotNull(
        instance.providePurchaseProductMerchant(googlePlayStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
