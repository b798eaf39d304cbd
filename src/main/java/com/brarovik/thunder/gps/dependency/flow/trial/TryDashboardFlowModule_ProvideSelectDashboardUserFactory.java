/*
 * Produces SelectDashboard.User from the module alone, with no provider inputs. Each get asks the
 * module again, and in the component DoubleCheck keeps the first instance. A null result throws
 * NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class TryDashboardFlowModule_ProvideSelectDashboardUserFactory implements Factory<SelectDashboard.User> {
  private final TryDashboardFlowModule module;

  public TryDashboardFlowModule_ProvideSelectDashboardUserFactory(TryDashboardFlowModule module) {
    this.module = module;
  }

  @Override
  public SelectDashboard.User get() {
    return provideSelectDashboardUser(module);
  }

  public static TryDashboardFlowModule_ProvideSelectDashboardUserFactory create(
      TryDashboardFlowModule module) {
    return new TryDashboardFlowModule_ProvideSelectDashboardUserFactory(module);
  }

  public static SelectDashboard.User provideSelectDashboardUser(TryDashboardFlowModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectDashboardUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
