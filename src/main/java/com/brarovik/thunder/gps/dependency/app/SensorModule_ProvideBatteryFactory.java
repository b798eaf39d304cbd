/*
 * Supplies the Sensor bound as battery.sensor by passing the BatterySensor from its provider to
 * SensorModule.provideBattery, which returns that same object; a null result raises a
 * NullPointerException. The static provideBattery does the same with a BatterySensor the caller
 * passes in.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.sensor.BatterySensor;

public final class SensorModule_ProvideBatteryFactory implements Factory<Sensor> {
  private final SensorModule module;

  private final Provider<BatterySensor> batterySensorProvider;

  public SensorModule_ProvideBatteryFactory(SensorModule module, Provider<BatterySensor> batterySensorProvider) {
    this.module = module;
    this.batterySensorProvider = batterySensorProvider;
  }

  @Override
  public Sensor get() {
    // Because provideBattery returns its argument, the check fails only if the BatterySensor
    // provider itself yields null.
    return Preconditions.checkNotNull(
        module.provideBattery(batterySensorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideBatteryFactory create(SensorModule module, Provider<BatterySensor> batterySensorProvider) {
    return new SensorModule_ProvideBatteryFactory(module, batterySensorProvider);
  }

  public static Sensor provideBattery(SensorModule instance, BatterySensor batterySensor) {
    return Preconditions.checkNotNull(
        instance.provideBattery(batterySensor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
