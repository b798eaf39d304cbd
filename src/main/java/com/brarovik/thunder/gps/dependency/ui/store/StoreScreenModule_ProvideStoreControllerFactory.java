/*
 * Supplies a StoreController to the dependency graph by calling
 * StoreScreenModule.provideStoreController, either through get() on a Factory bound to one module
 * or through the static helper. Both paths throw a NullPointerException if the module returns
 * null.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import com.brarovik.thunder.gps.ui.store.StoreController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreScreenModule_ProvideStoreControllerFactory implements Factory<StoreController> {
  private final StoreScreenModule module;

  public StoreScreenModule_ProvideStoreControllerFactory(StoreScreenModule module) {
    this.module = module;
  }

  @Override
  public StoreController get() {
    return provideStoreController(module);
  }

  public static StoreScreenModule_ProvideStoreControllerFactory create(StoreScreenModule module) {
    return new StoreScreenModule_ProvideStoreControllerFactory(module);
  }

  public static StoreController provideStoreController(StoreScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
