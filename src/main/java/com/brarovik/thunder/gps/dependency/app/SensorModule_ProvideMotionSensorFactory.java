/*
 * Supplies a MotionSensor by handing the Context from its provider to
 * SensorModule.provideMotionSensor, which constructs a new MotionSensor, and rejects a null result
 * with a NullPointerException. The factory stores only the module and the provider, so each get
 * call constructs another sensor.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import com.brarovik.thunder.gps.sensors.MotionSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorModule_ProvideMotionSensorFactory implements Factory<MotionSensor> {
  private final SensorModule module;

  private final Provider<Context> contextProvider;

  public SensorModule_ProvideMotionSensorFactory(SensorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MotionSensor get() {
    return Preconditions.checkNotNull(
        module.provideMotionSensor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorModule_ProvideMotionSensorFactory create(SensorModule module, Provider<Context> contextProvider) {
    return new SensorModule_ProvideMotionSensorFactory(module, contextProvider);
  }

  /**
   * In SensorModule, the bearing.sensor binding is the only method that takes the MotionSensor
   * binding this method builds.
   */
  public static MotionSensor provideMotionSensor(SensorModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideMotionSensor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
