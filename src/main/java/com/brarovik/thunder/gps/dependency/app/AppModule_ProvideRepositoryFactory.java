/*
 * Wraps one AppModule and hands out the repository the application holds through the Factory
 * interface, delegating get() to the static helper.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.mfw.repo.Repository;

/**
 * Asks the module for the repository on every get(); the component caches the result.
 */
public final class AppModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final AppModule module;

  public AppModule_ProvideRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Repository get() {
    return provideRepository(module);
  }

  public static AppModule_ProvideRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideRepositoryFactory(module);
  }

  public static Repository provideRepository(AppModule instance) {
    // If the application holds no repository yet, getRepo()'s null is rejected here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
