/*
 * Produces SuggestRating.User from the argument-free
 * DashboardScreenModule.provideSuggestRatingUser; get() and the static helper share one path that
 * checks the result for null.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.app.SuggestRating;

public final class DashboardScreenModule_ProvideSuggestRatingUserFactory implements Factory<SuggestRating.User> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideSuggestRatingUserFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public SuggestRating.User get() {
    // The module is asked again on each call, so this class adds no caching of the returned User.
    return provideSuggestRatingUser(module);
  }

  public static DashboardScreenModule_ProvideSuggestRatingUserFactory create(
      DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideSuggestRatingUserFactory(module);
  }

  public static SuggestRating.User provideSuggestRatingUser(DashboardScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideSuggestRatingUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
