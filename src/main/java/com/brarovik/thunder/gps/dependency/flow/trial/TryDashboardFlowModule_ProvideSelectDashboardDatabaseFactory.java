/*
 * Yields SelectDashboard.Database by fetching a DashboardDatabase on each get and letting the
 * module return it under the narrower interface. The component feeds it a provider that calls
 * AppComponent.dashboardDatabase every time, and wraps this factory in DoubleCheck so that lookup
 * runs once. A null result is rejected with NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class TryDashboardFlowModule_ProvideSelectDashboardDatabaseFactory implements Factory<SelectDashboard.Database> {
  private final TryDashboardFlowModule module;

  private final Provider<DashboardDatabase> dashboardDatabaseProvider;

  public TryDashboardFlowModule_ProvideSelectDashboardDatabaseFactory(
      TryDashboardFlowModule module,
      Provider<DashboardDatabase> dashboardDatabaseProvider) {
    this.module = module;
    this.dashboardDatabaseProvider = dashboardDatabaseProvider;
  }

  @Override
  public SelectDashboard.Database get() {
    // The database is fetched when get runs, not when the factory is created, so creating the
    // factory does not touch AppComponent.
    return provideSelectDashboardDatabase(module, dashboardDatabaseProvider.get());
  }

  public static TryDashboardFlowModule_ProvideSelectDashboardDatabaseFactory create(
      TryDashboardFlowModule module,
      Provider<DashboardDatabase> dashboardDatabaseProvider) {
    return new TryDashboardFlowModule_ProvideSelectDashboardDatabaseFactory(module, dashboardDatabaseProvider);
  }

  public static SelectDashboard.Database provideSelectDashboardDatabase(
      TryDashboardFlowModule instance, DashboardDatabase database) {
    return Preconditions.checkNotNull(instance.provideSelectDashboardDatabase(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
