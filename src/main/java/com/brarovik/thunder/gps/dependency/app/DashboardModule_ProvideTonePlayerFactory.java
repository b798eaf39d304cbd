/*
 * Dagger factory for the TonePlayer: get() takes the Context from its provider and passes it to
 * DashboardModule.provideTonePlayer, which wraps it in a new TonePlayer. This factory does not
 * cache anything, so each get() builds another TonePlayer.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.sound.TonePlayer;

public final class DashboardModule_ProvideTonePlayerFactory implements Factory<TonePlayer> {
  private final DashboardModule module;

  private final Provider<Context> contextProvider;

  public DashboardModule_ProvideTonePlayerFactory(
      DashboardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TonePlayer get() {
    return provideTonePlayer(module, contextProvider.get());
  }

  public static DashboardModule_ProvideTonePlayerFactory create(
      DashboardModule module,
      Provider<Context> contextProvider) {
    return new DashboardModule_ProvideTonePlayerFactory(module, contextProvider);
  }

  public static TonePlayer provideTonePlayer(DashboardModule instance, Context context) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTonePlayer(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
