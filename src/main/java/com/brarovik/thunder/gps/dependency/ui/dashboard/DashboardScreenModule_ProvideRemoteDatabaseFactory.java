/*
 * Supplies the CheckUpgrade.RemoteDatabase dependency by pulling a Context and a URL string from
 * two providers and handing both to DashboardScreenModule.provideRemoteDatabase. The instance
 * get() and the static create() entry point both lead to the static provideRemoteDatabase helper,
 * which rejects a null module result.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.app.CheckUpgrade;

public final class DashboardScreenModule_ProvideRemoteDatabaseFactory implements Factory<CheckUpgrade.RemoteDatabase> {
  private final DashboardScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> urlProvider;

  public DashboardScreenModule_ProvideRemoteDatabaseFactory(
      DashboardScreenModule module,
      Provider<Context> contextProvider,
      Provider<String> urlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public CheckUpgrade.RemoteDatabase get() {
    // No caching happens here: every get() reads both providers afresh and calls the module again,
    // so any reuse must come from whoever wraps this factory.
    return provideRemoteDatabase(module, contextProvider.get(), urlProvider.get());
  }

  public static DashboardScreenModule_ProvideRemoteDatabaseFactory create(
      DashboardScreenModule module,
      Provider<Context> contextProvider,
      Provider<String> urlProvider) {
    return new DashboardScreenModule_ProvideRemoteDatabaseFactory(module, contextProvider, urlProvider);
  }

  public static CheckUpgrade.RemoteDatabase provideRemoteDatabase(
      DashboardScreenModule instance, Context context, String url) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideRemoteDatabase(context, url), "Cannot return null from a non-@Nullable @Provides method");
  }
}
