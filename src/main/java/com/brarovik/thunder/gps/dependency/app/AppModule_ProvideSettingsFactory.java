/*
 * Wraps one AppModule together with providers for the Context and Repository it needs, so that
 * each get() fetches both dependencies and passes them to the module's provideSettings. The static
 * helper lets callers that already hold a context and a repository skip the providers, and it
 * rejects a null Settings.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.app.Settings;

/**
 * Reads Settings through the Repository supplied at each get(); this class keeps no Settings.
 */
public final class AppModule_ProvideSettingsFactory implements Factory<Settings> {
  private final AppModule module;

  /**
   * Asked on every get() rather than stored, so this factory holds no Context of its own.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repoProvider;

  public AppModule_ProvideSettingsFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Repository> repoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public Settings get() {
    // The context provider is asked first, then the repository provider; the module then reads the
    // stored settings and may replace undefined units.
    return provideSettings(module, contextProvider.get(), repoProvider.get());
  }

  public static AppModule_ProvideSettingsFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Repository> repoProvider) {
    return new AppModule_ProvideSettingsFactory(module, contextProvider, repoProvider);
  }

  public static Settings provideSettings(AppModule instance, Context context, Repository repo) {
    // A Settings that the repository could not supply as an object is rejected here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSettings(context, repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
