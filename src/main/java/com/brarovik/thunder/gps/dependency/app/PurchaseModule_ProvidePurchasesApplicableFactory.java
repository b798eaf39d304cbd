/*
 * Dagger factory for the purchases-applicable Boolean: get() takes a Context from its provider and
 * passes it to PurchaseModule.providePurchasesApplicable, which may write a version code on first
 * use. Because this factory caches nothing, every get() reads the stored codes again.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidePurchasesApplicableFactory implements Factory<Boolean> {
  private final PurchaseModule module;

  private final Provider<Context> contextProvider;

  public PurchaseModule_ProvidePurchasesApplicableFactory(
      PurchaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return providePurchasesApplicable(module, contextProvider.get());
  }

  public static PurchaseModule_ProvidePurchasesApplicableFactory create(
      PurchaseModule module,
      Provider<Context> contextProvider) {
    return new PurchaseModule_ProvidePurchasesApplicableFactory(module, contextProvider);
  }

  public static Boolean providePurchasesApplicable(PurchaseModule instance, Context context) {
    // The module's result is a boxed Boolean, so unlike the primitive version factories it is
    // checked for null and rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePurchasesApplicable(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
