/*
 * Wraps one AppModule and hands out the named database URL string through the Factory interface,
 * delegating get() to the static helper.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the database URL on every get(); the component caches the result.
 */
public final class AppModule_ProvideFirebaseUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideFirebaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFirebaseUrl(module);
  }

  public static AppModule_ProvideFirebaseUrlFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseUrlFactory(module);
  }

  public static String provideFirebaseUrl(AppModule instance) {
    // A null URL from the build configuration would be rejected here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFirebaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
