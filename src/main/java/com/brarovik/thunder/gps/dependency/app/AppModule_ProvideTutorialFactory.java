/*
 * Supplies Tutorial objects by delegating to AppModule: each get() passes whatever Repository its
 * provider returns to the module's provideTutorial and rejects a null result.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.tutorial.Tutorial;

/**
 * Reads the Tutorial through the Repository supplied at each get(); this class keeps no Tutorial.
 */
public final class AppModule_ProvideTutorialFactory implements Factory<Tutorial> {
  private final AppModule module;

  private final Provider<Repository> repoProvider;

  public AppModule_ProvideTutorialFactory(
      AppModule module,
      Provider<Repository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public Tutorial get() {
    // No result is cached here; every get() asks both the provider and the module again.
    return provideTutorial(module, repoProvider.get());
  }

  public static AppModule_ProvideTutorialFactory create(
      AppModule module,
      Provider<Repository> repoProvider) {
    return new AppModule_ProvideTutorialFactory(module, repoProvider);
  }

  public static Tutorial provideTutorial(AppModule instance, Repository repo) {
    // Throws a NullPointerException with this message when the module returns null, so no injected
    // field receives null.
    return Preconditions.checkNotNull(
        instance.provideTutorial(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
