/*
 * Supplies QueryProducts.Inventory by passing a PurchasesManager from its provider to
 * StoreScreenModule.provideQueryProductsInventory. The module returns the manager itself, so the
 * inventory is that same object.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.PurchasesManager;
import lib.morkim.thunder.usecase.store.QueryProducts;

public final class StoreScreenModule_ProvideQueryProductsInventoryFactory
    implements Factory<QueryProducts.Inventory> {
  private final StoreScreenModule module;

  private final Provider<PurchasesManager> purchasesManagerProvider;

  public StoreScreenModule_ProvideQueryProductsInventoryFactory(
      StoreScreenModule module, Provider<PurchasesManager> purchasesManagerProvider) {
    this.module = module;
    this.purchasesManagerProvider = purchasesManagerProvider;
  }

  @Override
  public QueryProducts.Inventory get() {
    // The manager is fetched and the module called on every get. Inside DaggerStoreScreenComponent
    // this factory is wrapped in DoubleCheck, so it runs once per component.
    return provideQueryProductsInventory(module, purchasesManagerProvider.get());
  }

  public static StoreScreenModule_ProvideQueryProductsInventoryFactory create(
      StoreScreenModule module, Provider<PurchasesManager> purchasesManagerProvider) {
    return new StoreScreenModule_ProvideQueryProductsInventoryFactory(
        module, purchasesManagerProvider);
  }

  public static QueryProducts.Inventory provideQueryProductsInventory(
      StoreScreenModule instance, PurchasesManager purchasesManager) {
    return Preconditions.checkNotNull(
        instance.provideQueryProductsInventory(purchasesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
