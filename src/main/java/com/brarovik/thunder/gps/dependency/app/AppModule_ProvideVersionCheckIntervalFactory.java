/*
 * Exposes AppModule's version check interval as a Long binding; the module method is called on
 * every get() and its primitive result is boxed.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;

public final class AppModule_ProvideVersionCheckIntervalFactory implements Factory<Long> {
  private final AppModule module;

  public AppModule_ProvideVersionCheckIntervalFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideVersionCheckInterval(module);
  }

  public static AppModule_ProvideVersionCheckIntervalFactory create(AppModule module) {
    return new AppModule_ProvideVersionCheckIntervalFactory(module);
  }

  /**
   * The module returns a primitive long, so no null check is needed here.
   */
  public static long provideVersionCheckInterval(AppModule instance) {
    return instance.provideVersionCheckInterval();
  }
}
