/*
 * Supplies the Sensor bound as location.sensor. get takes a GpsSensor from its provider, passes it
 * to SensorModule.provideLocation, which returns it unchanged, and throws NullPointerException on
 * null. When all draw on one GpsSensor, consumers of this name receive the same object as the
 * speed and distance names.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.sensors.GpsSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;

public final class SensorModule_ProvideLocationFactory implements Factory<Sensor> {
  private final SensorModule module;

  private final Provider<GpsSensor> gpsSensorProvider;

  public SensorModule_ProvideLocationFactory(SensorModule module, Provider<GpsSensor> gpsSensorProvider) {
    this.module = module;
    this.gpsSensorProvider = gpsSensorProvider;
  }

  @Override
  public Sensor get() {
    return Preconditions.checkNotNull(
        module.provideLocation(gpsSensorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideLocationFactory create(SensorModule module, Provider<GpsSensor> gpsSensorProvider) {
    return new SensorModule_ProvideLocationFactory(module, gpsSensorProvider);
  }

  /**
   * Static form for a caller-held GpsSensor, with the same null check.
   */
  public static Sensor provideLocation(SensorModule instance, GpsSensor gpsSensor) {
    return Preconditions.checkNotNull(
        instance.provideLocation(gpsSensor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
