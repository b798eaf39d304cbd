/*
 * Dagger factory for the wildcard dashboards map: get() asks the provider for the Map<Object,
 * Dashboard>, passes it through CoreModule.provideDashboards and rejects a null result. CoreModule
 * returns its argument unchanged, so callers get the same map object that the dashboards provider
 * produced.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import lib.morkim.thunder.model.dashboard.Dashboard;

public final class CoreModule_ProvideDashboardsFactory implements Factory<Map<?, ? extends Dashboard>> {
  private final CoreModule module;

  private final Provider<Map<Object, Dashboard>> dashboardsProvider;

  public CoreModule_ProvideDashboardsFactory(
      CoreModule module,
      Provider<Map<Object, Dashboard>> dashboardsProvider) {
    this.module = module;
    this.dashboardsProvider = dashboardsProvider;
  }

  @Override
  public Map<?, ? extends Dashboard> get() {
    return provideDashboards(module, dashboardsProvider.get());
  }

  public static CoreModule_ProvideDashboardsFactory create(
      CoreModule module,
      Provider<Map<Object, Dashboard>> dashboardsProvider) {
    return new CoreModule_ProvideDashboardsFactory(module, dashboardsProvider);
  }

  public static Map<?, ? extends Dashboard> provideDashboards(
      CoreModule instance,
      Map<Object, Dashboard> dashboards) {
    // A null map from the module becomes a NullPointerException with this message rather than a
    // null binding.
    return Preconditions.checkNotNull(
        instance.provideDashboards(dashboards),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
