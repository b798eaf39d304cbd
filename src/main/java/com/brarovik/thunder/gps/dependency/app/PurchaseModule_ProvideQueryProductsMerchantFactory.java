/*
 * Supplies a QueryProducts.Merchant by handing a GooglePlayStore from its provider to
 * PurchaseModule.provideQueryProductsMerchant, and fails with a NullPointerException if the module
 * returns null. The factory caches no result, so each get call asks the provider and the module
 * again.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.purchase.GooglePlayStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.store.QueryProducts;

public final class PurchaseModule_ProvideQueryProductsMerchantFactory implements Factory<QueryProducts.Merchant> {
  private final PurchaseModule module;

  private final Provider<GooglePlayStore> googlePlayStoreProvider;

  public PurchaseModule_ProvideQueryProductsMerchantFactory(PurchaseModule module, Provider<GooglePlayStore> googlePlayStoreProvider) {
    this.module = module;
    this.googlePlayStoreProvider = googlePlayStoreProvider;
  }

  @Override
  public QueryProducts.Merchant get() {
    // The GooglePlayStore is fetched before the module method runs, so a provider failure means
    // the module is never called.
    return Preconditions.checkNotNull(
        module.provideQueryProductsMerchant(googlePlayStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseModule_ProvideQueryProductsMerchantFactory create(PurchaseModule module, Provider<GooglePlayStore> googlePlayStoreProvider) {
    return new PurchaseModule_ProvideQueryProductsMerchantFactory(module, googlePlayStoreProvider);
  }

  /**
   * Same null check as get, but with a GooglePlayStore the caller already holds.
   */
  public static QueryProducts.Merchant provideQueryProductsMerchant(PurchaseModule instance, GooglePlayStore googlePlayStore) {
    return Preconditions.checkNotNull(
        instance.provideQueryProductsMerchant(googlePlayStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
