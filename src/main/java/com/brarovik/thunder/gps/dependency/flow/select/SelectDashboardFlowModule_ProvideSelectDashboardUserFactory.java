/*
 * Produces SelectDashboard.User from a SelectFlowImpl read from its provider on each get() and
 * passed to SelectDashboardFlowModule.provideSelectDashboardUser. The static create builds the
 * factory, and the static provide method works with a flow the caller already has.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.select.SelectFlowImpl;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class SelectDashboardFlowModule_ProvideSelectDashboardUserFactory
    implements Factory<SelectDashboard.User> {
  private final SelectDashboardFlowModule module;

  private final Provider<SelectFlowImpl> selectFlowProvider;

  public SelectDashboardFlowModule_ProvideSelectDashboardUserFactory(
      SelectDashboardFlowModule module, Provider<SelectFlowImpl> selectFlowProvider) {
    this.module = module;
    this.selectFlowProvider = selectFlowProvider;
  }

  @Override
  public SelectDashboard.User get() {
    // Sharing depends on the provider: when it is memoized, as in the component, the User is the
    // same SelectFlowImpl that is handed out as the flow.
    return provideSelectDashboardUser(module, selectFlowProvider.get());
  }

  public static SelectDashboardFlowModule_ProvideSelectDashboardUserFactory create(
      SelectDashboardFlowModule module, Provider<SelectFlowImpl> selectFlowProvider) {
    return new SelectDashboardFlowModule_ProvideSelectDashboardUserFactory(
        module, selectFlowProvider);
  }

  public static SelectDashboard.User provideSelectDashboardUser(
      SelectDashboardFlowModule module, SelectFlowImpl selectFlow) {
    // A null user from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSelectDashboardUser(selectFlow),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
