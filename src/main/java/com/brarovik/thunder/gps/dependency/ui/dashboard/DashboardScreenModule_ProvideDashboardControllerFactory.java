/*
 * Provides the dashboard controller itself by reading it back from the module, which holds the
 * object passed to its constructor.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardScreenModule_ProvideDashboardControllerFactory implements Factory<TgsDashboardController> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideDashboardControllerFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public TgsDashboardController get() {  return provideDashboardController(module);  }

  public static DashboardScreenModule_ProvideDashboardControllerFactory create(DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideDashboardControllerFactory(module);  }

  /** Proxies {@link DashboardScreenModule#provideDashboardController()}. */
  public static TgsDashboardController provideDashboardController(DashboardScreenModule instance) {
    // Null-checks the stored controller, so a module built with null fails on the first request.
    return Preconditions.checkNotNull(instance.provideDashboardController(), "Cannot return null from a non-@Nullable @Provides method");  }
}
