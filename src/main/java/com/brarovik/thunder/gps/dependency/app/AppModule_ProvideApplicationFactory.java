/*
 * Wraps one AppModule and hands out its TgsApp through the Factory interface, with the instance
 * method delegating to the static helper.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.app.TgsApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application the module was built with; nothing is cached here.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<TgsApp> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TgsApp get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static TgsApp provideApplication(AppModule instance) {
    // The module returns the same application on each call, so repeated get() calls give one
    // object even though the binding is unscoped.
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
