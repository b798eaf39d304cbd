/*
 * Builds three Context-based sensors (GpsSensor, MotionSensor, BatterySensor) as singletons and
 * republishes them under named Sensor bindings, so several names share one object. The signal
 * strength, speed, distance, gps state and location names all resolve to the single GpsSensor,
 * bearing resolves to the MotionSensor, and both battery names resolve to the one BatterySensor.
 * The wifi name constructs its own WifiSensor instead.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import com.brarovik.thunder.gps.sensors.GpsSensor;
import com.brarovik.thunder.gps.sensors.MotionSensor;
import com.brarovik.thunder.gps.sensors.WifiSensor;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.sensor.BatterySensor;

@dagger.Module
public class SensorModule {

    @Provides
    @Singleton
    GpsSensor provideGpsSensor(Context context) {
        // Every GPS-backed named Sensor in this module returns this object, so any state it keeps
        // is seen through all five names.
        return new GpsSensor(context);
    }

    @Provides
    @Named("signal.strength.sensor")
    @Singleton
    Sensor provideSignalStrength(GpsSensor gpsSensor) {
        // Returns the injected GpsSensor unchanged; the qualifier alone decides which consumers
        // receive it.
        return gpsSensor;
    }

    @Provides
    @Named("speed.sensor")
    @Singleton
    Sensor provideSpeed(GpsSensor gpsSensor) {
        return gpsSensor;
    }

    @Provides
    @Named("distance.sensor")
    @Singleton
    Sensor provideDistance(GpsSensor gpsSensor) {
        return gpsSensor;
    }

    @Provides
    @Singleton
    MotionSensor provideMotionSensor(Context context) {
        return new MotionSensor(context);
    }

    @Provides
    @Named("bearing.sensor")
    @Singleton
    Sensor provideBearing(MotionSensor motionSensor) {
        return motionSensor;
    }

    @Provides
    @Singleton
    BatterySensor provideBatterySensor(Context context) {
        return new BatterySensor(context);
    }

    @Provides
    @Named("battery.sensor")
    @Singleton
    Sensor provideBattery(BatterySensor batterySensor) {
        return batterySensor;
    }

    @Provides
    @Named("battery.status.sensor")
    @Singleton
    Sensor provideBatteryStatus(BatterySensor batterySensor) {
        return batterySensor;
    }

    @Provides
    @Named("wifi.sensor")
    @Singleton
    Sensor provideWifi(Context context) {
        // This module offers no unnamed WifiSensor binding, so within it the object is reachable
        // only as wifi.sensor.
        return new WifiSensor(context);
    }

    @Provides
    @Named("gps.state.sensor")
    @Singleton
    Sensor provideGpsState(GpsSensor gpsSensor) {
        return gpsSensor;
    }

    @Provides
    @Named("location.sensor")
    @Singleton
    Sensor provideLocation(GpsSensor gpsSensor) {
        return gpsSensor;
    }
}
