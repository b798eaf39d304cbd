/*
 * Wraps one AppModule and hands out an InAppBilling through the Factory interface, delegating
 * get() to the static helper.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.iab.InAppBilling;

/**
 * Asks the module for the billing helper on every get(); the component caches the result.
 */
public final class AppModule_ProvideInAppBillingFactory implements Factory<InAppBilling> {
  private final AppModule module;

  public AppModule_ProvideInAppBillingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InAppBilling get() {
    return provideInAppBilling(module);
  }

  public static AppModule_ProvideInAppBillingFactory create(AppModule module) {
    return new AppModule_ProvideInAppBillingFactory(module);
  }

  public static InAppBilling provideInAppBilling(AppModule instance) {
    // The module constructs a new InAppBilling on each call, so every call through this factory,
    // get() or the static helper, yields a separate object.
    return Preconditions.checkNotNull(
        instance.provideInAppBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
