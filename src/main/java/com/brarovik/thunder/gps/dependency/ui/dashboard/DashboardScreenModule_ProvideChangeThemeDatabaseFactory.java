/*
 * Turns the module's DashboardUseCase.Database binding into a Factory. Each time it is asked, it
 * looks up the DashboardDatabase it needs, then passes that through the module method with a null
 * check.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.usecase.dashboard.DashboardUseCase;

public final class DashboardScreenModule_ProvideChangeThemeDatabaseFactory implements Factory<DashboardUseCase.Database> {
  private final DashboardScreenModule module;
  /**
   * Source of the DashboardDatabase handed to the module; it is consulted once per get().
   */
  private final Provider<DashboardDatabase> dashboardDatabaseProvider;

  public DashboardScreenModule_ProvideChangeThemeDatabaseFactory(DashboardScreenModule module, Provider<DashboardDatabase> dashboardDatabaseProvider) {
    this.module = module;
    this.dashboardDatabaseProvider = dashboardDatabaseProvider;
  }

  @Override
  public DashboardUseCase.Database get() {  return provideChangeThemeDatabase(module, dashboardDatabaseProvider.get());  }

  public static DashboardScreenModule_ProvideChangeThemeDatabaseFactory create(DashboardScreenModule module, Provider<DashboardDatabase> dashboardDatabaseProvider) {
    return new DashboardScreenModule_ProvideChangeThemeDatabaseFactory(module, dashboardDatabaseProvider);  }

  /** Proxies {@link DashboardScreenModule#provideChangeThemeDatabase(DashboardDatabase)}. */
  public static DashboardUseCase.Database provideChangeThemeDatabase(DashboardScreenModule instance, DashboardDatabase dashboardDatabase) {
    return Preconditions.checkNotNull(instance.provideChangeThemeDatabase(dashboardDatabase), "Cannot return null from a non-@Nullable @Provides method");  }
}
