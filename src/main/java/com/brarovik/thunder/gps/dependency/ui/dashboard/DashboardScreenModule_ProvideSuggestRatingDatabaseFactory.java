/*
 * Builds the SuggestRating.Database dependency from a User taken from its provider and hands
 * construction to DashboardScreenModule.provideSuggestRatingDatabase. The result is checked for
 * null before it is returned, and nothing is stored between calls.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.usecase.app.SuggestRating;

public final class DashboardScreenModule_ProvideSuggestRatingDatabaseFactory implements Factory<SuggestRating.Database> {
  private final DashboardScreenModule module;

  private final Provider<User> userProvider;

  public DashboardScreenModule_ProvideSuggestRatingDatabaseFactory(DashboardScreenModule module,
      Provider<User> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public SuggestRating.Database get() {
    // Each call pulls a User from the provider at that moment, so a later get() may see a
    // different User if the provider is unscoped.
    return provideSuggestRatingDatabase(module, userProvider.get());
  }

  public static DashboardScreenModule_ProvideSuggestRatingDatabaseFactory create(
      DashboardScreenModule module, Provider<User> userProvider) {
    return new DashboardScreenModule_ProvideSuggestRatingDatabaseFactory(module, userProvider);
  }

  public static SuggestRating.Database provideSuggestRatingDatabase(DashboardScreenModule instance,
      User user) {
    return Preconditions.checkNotNull(instance.provideSuggestRatingDatabase(user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
