/*
 * Exposes AppModule's version code as an Integer binding, calling the module on each get() and
 * boxing the int it returns.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;

public final class AppModule_ProvideVersionCodeFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideVersionCodeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideVersionCode(module);
  }

  public static AppModule_ProvideVersionCodeFactory create(AppModule module) {
    return new AppModule_ProvideVersionCodeFactory(module);
  }

  /**
   * No null check is used because an int result cannot be null.
   */
  public static int provideVersionCode(AppModule instance) {
    return instance.provideVersionCode();
  }
}
