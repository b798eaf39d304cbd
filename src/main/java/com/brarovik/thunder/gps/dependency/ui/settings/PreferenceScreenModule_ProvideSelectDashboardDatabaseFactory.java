/*
 * Supplies SelectDashboard.Database by taking a DashboardDatabase from its provider and running it
 * through PreferenceScreenModule.provideSelectDashboardDatabase, which returns the same object
 * typed as the interface. Construction waits until get() runs, and nothing is stored between
 * calls.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class PreferenceScreenModule_ProvideSelectDashboardDatabaseFactory implements Factory<SelectDashboard.Database> {
  private final PreferenceScreenModule module;

  private final Provider<DashboardDatabase> dashboardDatabaseProvider;

  public PreferenceScreenModule_ProvideSelectDashboardDatabaseFactory(
      PreferenceScreenModule module,
      Provider<DashboardDatabase> dashboardDatabaseProvider) {
    this.module = module;
    this.dashboardDatabaseProvider = dashboardDatabaseProvider;
  }

  @Override
  public SelectDashboard.Database get() {
    // Each call reads the DashboardDatabase provider again, so whether callers share one database
    // depends on that provider's scoping.
    return provideSelectDashboardDatabase(module, dashboardDatabaseProvider.get());
  }

  public static PreferenceScreenModule_ProvideSelectDashboardDatabaseFactory create(
      PreferenceScreenModule module,
      Provider<DashboardDatabase> dashboardDatabaseProvider) {
    return new PreferenceScreenModule_ProvideSelectDashboardDatabaseFactory(module, dashboardDatabaseProvider);
  }

  public static SelectDashboard.Database provideSelectDashboardDatabase(PreferenceScreenModule instance,
      DashboardDatabase dashboardDatabase) {
    // The module returns its argument unchanged, so a null DashboardDatabase that reaches this
    // point fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideSelectDashboardDatabase(dashboardDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
