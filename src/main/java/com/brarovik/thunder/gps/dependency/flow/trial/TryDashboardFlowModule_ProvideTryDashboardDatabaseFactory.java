/*
 * Supplies a TryDashboard.Database to Dagger by taking a DashboardDatabase from its provider and
 * passing it to the module's provideTryDashboardDatabase method, failing fast if the module
 * returns null.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.database.DashboardDatabase;
import lib.morkim.thunder.usecase.store.TryDashboard;

public final class TryDashboardFlowModule_ProvideTryDashboardDatabaseFactory implements Factory<TryDashboard.Database> {
  private final TryDashboardFlowModule module;

  private final Provider<DashboardDatabase> dashboardDatabaseProvider;

  public TryDashboardFlowModule_ProvideTryDashboardDatabaseFactory(TryDashboardFlowModule module,
      Provider<DashboardDatabase> dashboardDatabaseProvider) {
    this.module = module;
    this.dashboardDatabaseProvider = dashboardDatabaseProvider;
  }

  @Override
  public TryDashboard.Database get() {
    // The provider is queried on every get(), so whether callers share one database depends on how
    // that provider is scoped.
    return provideTryDashboardDatabase(module, dashboardDatabaseProvider.get());
  }

  public static TryDashboardFlowModule_ProvideTryDashboardDatabaseFactory create(
      TryDashboardFlowModule module, Provider<DashboardDatabase> dashboardDatabaseProvider) {
    return new TryDashboardFlowModule_ProvideTryDashboardDatabaseFactory(module, dashboardDatabaseProvider);
  }

  public static TryDashboard.Database provideTryDashboardDatabase(
      TryDashboardFlowModule instance, DashboardDatabase dashboardDatabase) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so injected consumers never receive null.
    return Preconditions.checkNotNull(instance.provideTryDashboardDatabase(dashboardDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
