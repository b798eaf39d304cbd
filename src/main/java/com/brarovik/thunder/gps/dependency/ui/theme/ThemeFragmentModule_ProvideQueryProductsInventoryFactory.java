/*
 * Hands a PurchasesManager to ThemeFragmentModule.provideQueryProductsInventory to obtain the
 * QueryProducts.Inventory binding. The Factory form reads the manager from a Provider on every
 * get(), while the static form takes it as an argument. A null return from the module raises a
 * NullPointerException carrying the message below.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.PurchasesManager;
import lib.morkim.thunder.usecase.store.QueryProducts;

public final class ThemeFragmentModule_ProvideQueryProductsInventoryFactory implements Factory<QueryProducts.Inventory> {
  private final ThemeFragmentModule module;

  /**
   * Not cached here; each get() asks this provider again.
   */
  private final Provider<PurchasesManager> purchasesManagerProvider;

  public ThemeFragmentModule_ProvideQueryProductsInventoryFactory(ThemeFragmentModule module,
      Provider<PurchasesManager> purchasesManagerProvider) {
    this.module = module;
    this.purchasesManagerProvider = purchasesManagerProvider;
  }

  @Override
  public QueryProducts.Inventory get() {
    return provideQueryProductsInventory(module, purchasesManagerProvider.get());
  }

  public static ThemeFragmentModule_ProvideQueryProductsInventoryFactory create(
      ThemeFragmentModule module, Provider<PurchasesManager> purchasesManagerProvider) {
    return new ThemeFragmentModule_ProvideQueryProductsInventoryFactory(module, purchasesManagerProvider);
  }

  /**
   * The component calls this with AppComponent's purchases manager, which it has already checked
   * for null itself.
   */
  public static QueryProducts.Inventory provideQueryProductsInventory(ThemeFragmentModule instance,
      PurchasesManager purchasesManager) {
    return Preconditions.checkNotNull(instance.provideQueryProductsInventory(purchasesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
