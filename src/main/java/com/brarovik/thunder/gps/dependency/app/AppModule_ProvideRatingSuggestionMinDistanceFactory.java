/*
 * Wraps one AppModule and returns the build's minimum distance for suggesting a rating through the
 * Factory interface.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;

public final class AppModule_ProvideRatingSuggestionMinDistanceFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideRatingSuggestionMinDistanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module's primitive int is boxed into an Integer here, and no null check applies.
    return provideRatingSuggestionMinDistance(module);
  }

  public static AppModule_ProvideRatingSuggestionMinDistanceFactory create(AppModule module) {
    return new AppModule_ProvideRatingSuggestionMinDistanceFactory(module);
  }

  public static int provideRatingSuggestionMinDistance(AppModule instance) {
    return instance.provideRatingSuggestionMinDistance();
  }
}
