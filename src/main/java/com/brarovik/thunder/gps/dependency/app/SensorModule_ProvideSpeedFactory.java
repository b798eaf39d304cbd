/*
 * Supplies the Sensor bound as speed.sensor by passing the GpsSensor from its provider to
 * SensorModule.provideSpeed, which returns that object, and throws a NullPointerException if the
 * result is null. The static provideSpeed applies the same check to a GpsSensor the caller
 * supplies.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.sensors.GpsSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;

public final class SensorModule_ProvideSpeedFactory implements Factory<Sensor> {
  private final SensorModule module;

  private final Provider<GpsSensor> gpsSensorProvider;

  public SensorModule_ProvideSpeedFactory(SensorModule module, Provider<GpsSensor> gpsSensorProvider) {
    this.module = module;
    this.gpsSensorProvider = gpsSensorProvider;
  }

  @Override
  public Sensor get() {
    // Nothing is cached here; repeated get calls return whatever the GpsSensor provider yields
    // each time.
    return Preconditions.checkNotNull(
        module.provideSpeed(gpsSensorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideSpeedFactory create(SensorModule module, Provider<GpsSensor> gpsSensorProvider) {
    return new SensorModule_ProvideSpeedFactory(module, gpsSensorProvider);
  }

  public static Sensor provideSpeed(SensorModule instance, GpsSensor gpsSensor) {
    return Preconditions.checkNotNull(
        instance.provideSpeed(gpsSensor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
