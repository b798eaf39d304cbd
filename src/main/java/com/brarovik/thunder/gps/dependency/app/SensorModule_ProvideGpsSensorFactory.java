/*
 * Supplies a GpsSensor by passing the Context from its provider to SensorModule.provideGpsSensor,
 * which constructs a new GpsSensor from it; a null result raises a NullPointerException. This
 * factory caches nothing, so each get call builds a separate sensor.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import com.brarovik.thunder.gps.sensors.GpsSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorModule_ProvideGpsSensorFactory implements Factory<GpsSensor> {
  private final SensorModule module;

  private final Provider<Context> contextProvider;

  public SensorModule_ProvideGpsSensorFactory(SensorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsSensor get() {
    // Every GPS-derived named Sensor in SensorModule takes the GpsSensor binding this method
    // builds.
    return Preconditions.checkNotNull(
        module.provideGpsSensor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideGpsSensorFactory create(SensorModule module, Provider<Context> contextProvider) {
    return new SensorModule_ProvideGpsSensorFactory(module, contextProvider);
  }

  public static GpsSensor provideGpsSensor(SensorModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGpsSensor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
