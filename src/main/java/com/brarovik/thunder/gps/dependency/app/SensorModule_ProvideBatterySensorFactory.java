/*
 * Supplies a BatterySensor by giving the Context from its provider to
 * SensorModule.provideBatterySensor, which constructs a new BatterySensor, and rejects a null
 * result with a NullPointerException. The factory caches nothing, so each get call constructs
 * another BatterySensor.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.sensor.BatterySensor;

public final class SensorModule_ProvideBatterySensorFactory implements Factory<BatterySensor> {
  private final SensorModule module;

  private final Provider<Context> contextProvider;

  public SensorModule_ProvideBatterySensorFactory(SensorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatterySensor get() {
    // In SensorModule, the battery.sensor and battery.status.sensor bindings both take the
    // BatterySensor binding this method builds.
    return Preconditions.checkNotNull(
        module.provideBatterySensor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideBatterySensorFactory create(SensorModule module, Provider<Context> contextProvider) {
    return new SensorModule_ProvideBatterySensorFactory(module, contextProvider);
  }

  public static BatterySensor provideBatterySensor(SensorModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideBatterySensor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
