/*
 * Supplies the User for Dagger: get() takes the Repository from its provider and hands it to
 * AppModule.provideUser, whose result must not be null.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.app.User;

public final class AppModule_ProvideUserFactory implements Factory<User> {
  private final AppModule module;

  private final Provider<Repository> repoProvider;

  public AppModule_ProvideUserFactory(AppModule module, Provider<Repository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public User get() {
    return provideUser(module, repoProvider.get());
  }

  public static AppModule_ProvideUserFactory create(AppModule module, Provider<Repository> repoProvider) {
    return new AppModule_ProvideUserFactory(module, repoProvider);
  }

  public static User provideUser(AppModule instance, Repository repo) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // this path never hands out a null User.
    return Preconditions.checkNotNull(
        instance.provideUser(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
