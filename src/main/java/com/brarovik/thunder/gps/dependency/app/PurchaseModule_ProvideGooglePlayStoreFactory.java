/*
 * Dagger factory for GooglePlayStore with no dependencies: each get() calls
 * PurchaseModule.provideGooglePlayStore, which constructs a new store, and a null result becomes a
 * NullPointerException with the fixed message. The other purchase factories receive their store
 * through a Provider<GooglePlayStore>.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.purchase.GooglePlayStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseModule_ProvideGooglePlayStoreFactory implements Factory<GooglePlayStore> {
  private final PurchaseModule module;

  public PurchaseModule_ProvideGooglePlayStoreFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public GooglePlayStore get() {
    return provideGooglePlayStore(module);
  }

  public static PurchaseModule_ProvideGooglePlayStoreFactory create(PurchaseModule module) {
    return new PurchaseModule_ProvideGooglePlayStoreFactory(module);
  }

  public static GooglePlayStore provideGooglePlayStore(PurchaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGooglePlayStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
