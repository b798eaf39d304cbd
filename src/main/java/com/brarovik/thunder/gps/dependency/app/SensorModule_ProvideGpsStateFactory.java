/*
 * Supplies the Sensor bound as gps.state.sensor by passing the GpsSensor from its provider through
 * SensorModule.provideGpsState, which returns that object, then null-checking it with
 * Preconditions.checkNotNull. get consults the provider each time, while the static
 * provideGpsState uses a GpsSensor already in hand.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.sensors.GpsSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;

public final class SensorModule_ProvideGpsStateFactory implements Factory<Sensor> {
  private final SensorModule module;

  private final Provider<GpsSensor> gpsSensorProvider;

  public SensorModule_ProvideGpsStateFactory(SensorModule module, Provider<GpsSensor> gpsSensorProvider) {
    this.module = module;
    this.gpsSensorProvider = gpsSensorProvider;
  }

  @Override
  public Sensor get() {
    // A NullPointerException here can only come from the provider returning null, since the module
    // method hands back its argument.
    return Preconditions.checkNotNull(
        module.provideGpsState(gpsSensorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideGpsStateFactory create(SensorModule module, Provider<GpsSensor> gpsSensorProvider) {
    return new SensorModule_ProvideGpsStateFactory(module, gpsSensorProvider);
  }

  public static Sensor provideGpsState(SensorModule instance, GpsSensor gpsSensor) {
    return Preconditions.checkNotNull(
        instance.provideGpsState(gpsSensor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
