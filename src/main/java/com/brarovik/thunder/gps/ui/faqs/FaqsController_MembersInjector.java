/*
 * Dagger members injector that fills FaqsController's analytics and user fields from two
 * providers. The static helpers write the package-private fields directly, so the injector keeps
 * no reference to any controller.
 */
package com.brarovik.thunder.gps.ui.faqs;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.model.app.User;

public final class FaqsController_MembersInjector implements MembersInjector<FaqsController> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<User> userProvider;

  public FaqsController_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<User> userProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<FaqsController> create(
      Provider<Analytics> analyticsProvider, Provider<User> userProvider) {
    return new FaqsController_MembersInjector(analyticsProvider, userProvider);
  }

  /**
   * Analytics is assigned before user, and each call takes a new value from each provider.
   */
  @Override
  public void injectMembers(FaqsController instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectAnalytics(FaqsController instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUser(FaqsController instance, User user) {
    instance.user = user;
  }
}
