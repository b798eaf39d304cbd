/*
 * Supplies a SelectDashboard.User by passing a SelectFlowImpl from the injected provider to
 * PreferenceScreenModule.provideSelectDashboardUser. get() and the static helper share one path:
 * get() resolves the dependency, and the helper makes the module call and rejects a null result.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.select.SelectFlowImpl;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class PreferenceScreenModule_ProvideSelectDashboardUserFactory
    implements Factory<SelectDashboard.User> {
  private final PreferenceScreenModule module;

  private final Provider<SelectFlowImpl> selectFlowProvider;

  public PreferenceScreenModule_ProvideSelectDashboardUserFactory(
      PreferenceScreenModule module, Provider<SelectFlowImpl> selectFlowProvider) {
    this.module = module;
    this.selectFlowProvider = selectFlowProvider;
  }

  @Override
  public SelectDashboard.User get() {
    // Asks selectFlowProvider for a value and calls the module again on every call. This factory
    // stores nothing, so whether one instance is reused depends on the provider it was given and
    // on how callers wrap it.
    return provideSelectDashboardUser(module, selectFlowProvider.get());
  }

  public static PreferenceScreenModule_ProvideSelectDashboardUserFactory create(
      PreferenceScreenModule module, Provider<SelectFlowImpl> selectFlowProvider) {
    return new PreferenceScreenModule_ProvideSelectDashboardUserFactory(module, selectFlowProvider);
  }

  public static SelectDashboard.User provideSelectDashboardUser(
      PreferenceScreenModule instance, SelectFlowImpl selectFlow) {
    // A null from the module method raises a NullPointerException with the message below, so a
    // missing binding fails here rather than later at its first use.
    return Preconditions.checkNotNull(
        instance.provideSelectDashboardUser(selectFlow),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
