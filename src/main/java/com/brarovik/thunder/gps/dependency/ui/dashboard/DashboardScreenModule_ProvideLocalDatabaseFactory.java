/*
 * Builds CheckUpgrade.LocalDatabase on demand. Each get() pulls a Context and an interval from its
 * two providers, then has the module construct a GlobalDatabase from them.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.app.CheckUpgrade;

public final class DashboardScreenModule_ProvideLocalDatabaseFactory implements Factory<CheckUpgrade.LocalDatabase> {
  private final DashboardScreenModule module;
  private final Provider<Context> contextProvider;
  /**
   * Yields the interval passed on as checkUpgradeInterval; it is boxed here and unboxed when
   * handed to the module.
   */
  private final Provider<Long> versionCheckIntervalProvider;

  public DashboardScreenModule_ProvideLocalDatabaseFactory(DashboardScreenModule module, Provider<Context> contextProvider, Provider<Long> versionCheckIntervalProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.versionCheckIntervalProvider = versionCheckIntervalProvider;
  }

  @Override
  public CheckUpgrade.LocalDatabase get() {  return provideLocalDatabase(module, contextProvider.get(), versionCheckIntervalProvider.get());  }

  public static DashboardScreenModule_ProvideLocalDatabaseFactory create(DashboardScreenModule module, Provider<Context> contextProvider, Provider<Long> versionCheckIntervalProvider) {
    return new DashboardScreenModule_ProvideLocalDatabaseFactory(module, contextProvider, versionCheckIntervalProvider);  }

  /** Proxies {@link DashboardScreenModule#provideLocalDatabase(Context, long)}. */
  public static CheckUpgrade.LocalDatabase provideLocalDatabase(DashboardScreenModule instance, Context context, long checkUpgradeInterval) {
    // Without caching in this class, every call here constructs another GlobalDatabase through the
    // module.
    return Preconditions.checkNotNull(instance.provideLocalDatabase(context, checkUpgradeInterval), "Cannot return null from a non-@Nullable @Provides method");  }
}
