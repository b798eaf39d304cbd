/*
 * Supplies the Sensor bound as wifi.sensor by passing the Context from its provider to
 * SensorModule.provideWifi, which builds a new WifiSensor, and rejects a null result with a
 * NullPointerException. Unlike the other named sensor factories, this one depends on a Context
 * rather than on a shared sensor object.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;

public final class SensorModule_ProvideWifiFactory implements Factory<Sensor> {
  private final SensorModule module;

  private final Provider<Context> contextProvider;

  public SensorModule_ProvideWifiFactory(SensorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Sensor get() {
    // Each call constructs another WifiSensor because this factory holds no prior result.
    return Preconditions.checkNotNull(
        module.provideWifi(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideWifiFactory create(SensorModule module, Provider<Context> contextProvider) {
    return new SensorModule_ProvideWifiFactory(module, contextProvider);
  }

  public static Sensor provideWifi(SensorModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideWifi(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
