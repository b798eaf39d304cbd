/*
 * Supplies the Sensor bound as bearing.sensor by handing the MotionSensor from its provider to
 * SensorModule.provideBearing, which returns that MotionSensor as a Sensor. A null result ends in
 * a NullPointerException from Preconditions.checkNotNull.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.sensors.MotionSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;

public final class SensorModule_ProvideBearingFactory implements Factory<Sensor> {
  private final SensorModule module;

  private final Provider<MotionSensor> motionSensorProvider;

  public SensorModule_ProvideBearingFactory(SensorModule module, Provider<MotionSensor> motionSensorProvider) {
    this.module = module;
    this.motionSensorProvider = motionSensorProvider;
  }

  @Override
  public Sensor get() {
    // The provider is queried on every get; the factory keeps no reference to earlier results.
    return Preconditions.checkNotNull(
        module.provideBearing(motionSensorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideBearingFactory create(SensorModule module, Provider<MotionSensor> motionSensorProvider) {
    return new SensorModule_ProvideBearingFactory(module, motionSensorProvider);
  }

  /**
   * Takes the MotionSensor directly, bypassing the provider.
   */
  public static Sensor provideBearing(SensorModule instance, MotionSensor motionSensor) {
    return Preconditions.checkNotNull(
        instance.provideBearing(motionSensor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
