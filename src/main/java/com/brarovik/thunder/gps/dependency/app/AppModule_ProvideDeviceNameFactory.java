/*
 * Wraps one AppModule and hands out the device name string through the Factory interface,
 * delegating get() to the static helper.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the device name on every get(); the component caches the result.
 */
public final class AppModule_ProvideDeviceNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDeviceNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceName(module);
  }

  public static AppModule_ProvideDeviceNameFactory create(AppModule module) {
    return new AppModule_ProvideDeviceNameFactory(module);
  }

  public static String provideDeviceName(AppModule instance) {
    // The module builds the name by string concatenation, which never yields null, so this check
    // never fails.
    return Preconditions.checkNotNull(
        instance.provideDeviceName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
