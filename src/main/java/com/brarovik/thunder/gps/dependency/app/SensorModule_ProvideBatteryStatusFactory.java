/*
 * Supplies the Sensor bound as battery.status.sensor. get pulls a BatterySensor from its provider,
 * passes it to SensorModule.provideBatteryStatus, and returns it after a null check that throws
 * NullPointerException. The module method returns its argument unchanged, so this binding and
 * battery.sensor yield the same object whenever they draw on the same BatterySensor.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.sensor.BatterySensor;

public final class SensorModule_ProvideBatteryStatusFactory implements Factory<Sensor> {
  private final SensorModule module;

  private final Provider<BatterySensor> batterySensorProvider;

  public SensorModule_ProvideBatteryStatusFactory(SensorModule module, Provider<BatterySensor> batterySensorProvider) {
    this.module = module;
    this.batterySensorProvider = batterySensorProvider;
  }

  @Override
  public Sensor get() {
    return Preconditions.checkNotNull(
        module.provideBatteryStatus(batterySensorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideBatteryStatusFactory create(SensorModule module, Provider<BatterySensor> batterySensorProvider) {
    return new SensorModule_ProvideBatteryStatusFactory(module, batterySensorProvider);
  }

  /**
   * Static route for callers that already hold a BatterySensor; same null check.
   */
  public static Sensor provideBatteryStatus(SensorModule instance, BatterySensor batterySensor) {
    return Preconditions.checkNotNull(
        instance.provideBatteryStatus(batterySensor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
