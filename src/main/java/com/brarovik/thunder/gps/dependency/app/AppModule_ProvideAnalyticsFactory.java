/*
 * Wraps one AppModule so the Analytics binding can be asked for through the Factory interface;
 * both get() and the static helper end in the module's provideAnalytics.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.mfw.app.Analytics;

/**
 * Asks the module for the analytics sender on every get(); the component caches the result.
 */
public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(AppModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so this path never yields a null Analytics.
    return Preconditions.checkNotNull(
        instance.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
