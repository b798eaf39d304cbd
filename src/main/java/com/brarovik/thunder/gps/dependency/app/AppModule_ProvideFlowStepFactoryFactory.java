/*
 * Wraps one AppModule and hands out a FlowStepFactory through the Factory interface, delegating
 * get() to the static helper.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.flow.FlowStepFactory;

/**
 * Asks the module for a flow step factory on every get(); the component caches the result.
 */
public final class AppModule_ProvideFlowStepFactoryFactory implements Factory<FlowStepFactory> {
  private final AppModule module;

  public AppModule_ProvideFlowStepFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FlowStepFactory get() {
    return provideFlowStepFactory(module);
  }

  public static AppModule_ProvideFlowStepFactoryFactory create(AppModule module) {
    return new AppModule_ProvideFlowStepFactoryFactory(module);
  }

  public static FlowStepFactory provideFlowStepFactory(AppModule instance) {
    // The module makes a new FlowStepFactoryImpl on each call, so every call through this factory,
    // get() or the static helper, yields a fresh instance.
    return Preconditions.checkNotNull(
        instance.provideFlowStepFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
