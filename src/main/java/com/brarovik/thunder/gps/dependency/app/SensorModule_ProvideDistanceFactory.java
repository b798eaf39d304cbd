/*
 * Supplies the Sensor bound as distance.sensor. get obtains a GpsSensor from its provider, routes
 * it through SensorModule.provideDistance, which returns it unchanged, and null-checks the result.
 * In SensorModule the same GpsSensor also backs the speed, signal strength, gps state and location
 * names.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.sensors.GpsSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;

public final class SensorModule_ProvideDistanceFactory implements Factory<Sensor> {
  private final SensorModule module;

  private final Provider<GpsSensor> gpsSensorProvider;

  public SensorModule_ProvideDistanceFactory(SensorModule module, Provider<GpsSensor> gpsSensorProvider) {
    this.module = module;
    this.gpsSensorProvider = gpsSensorProvider;
  }

  @Override
  public Sensor get() {
    return Preconditions.checkNotNull(
        module.provideDistance(gpsSensorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideDistanceFactory create(SensorModule module, Provider<GpsSensor> gpsSensorProvider) {
    return new SensorModule_ProvideDistanceFactory(module, gpsSensorProvider);
  }

  /**
   * Same result as get for a GpsSensor the caller supplies; null raises NullPointerException.
   */
  public static Sensor provideDistance(SensorModule instance, GpsSensor gpsSensor) {
    return Preconditions.checkNotNull(
        instance.provideDistance(gpsSensor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
