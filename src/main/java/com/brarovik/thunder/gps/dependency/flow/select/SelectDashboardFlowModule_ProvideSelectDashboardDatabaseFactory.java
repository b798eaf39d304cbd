/*
 * Produces SelectDashboard.Database by taking a DashboardDatabase from its provider on each get()
 * and handing it to SelectDashboardFlowModule.provideSelectDashboardDatabase. The static create
 * builds the factory, and the static provide method accepts a database already in hand.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public final class SelectDashboardFlowModule_ProvideSelectDashboardDatabaseFactory
    implements Factory<SelectDashboard.Database> {
  private final SelectDashboardFlowModule module;

  private final Provider<DashboardDatabase> dbProvider;

  public SelectDashboardFlowModule_ProvideSelectDashboardDatabaseFactory(
      SelectDashboardFlowModule module, Provider<DashboardDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SelectDashboard.Database get() {
    // Nothing is cached here: every get() fetches the database again, so keeping a single instance
    // depends on wrapping this factory, for example with DoubleCheck.
    return provideSelectDashboardDatabase(module, dbProvider.get());
  }

  public static SelectDashboardFlowModule_ProvideSelectDashboardDatabaseFactory create(
      SelectDashboardFlowModule module, Provider<DashboardDatabase> dbProvider) {
    return new SelectDashboardFlowModule_ProvideSelectDashboardDatabaseFactory(module, dbProvider);
  }

  public static SelectDashboard.Database provideSelectDashboardDatabase(
      SelectDashboardFlowModule module, DashboardDatabase db) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSelectDashboardDatabase(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
