/*
 * Puts the current trip, the odometer and eight injected sensors behind one on/off switch, and
 * serves the end-trip, reset-trip and rating-suggestion use cases. The constructor fills every
 * field from the app component, so AppInjector must have its component ready before any
 * TripComputer is created. turnOn and turnOff start or stop all parts together, trip and odometer
 * first, and are guarded by isOn, so a repeated call in the same state does nothing.
 */
package com.brarovik.thunder.gps.app;

import com.brarovik.thunder.gps.dependency.AppInjector;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.thunder.model.computer.CurrentTrip;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.usecase.app.SuggestRating;
import lib.morkim.thunder.usecase.trip.EndTrip;
import lib.morkim.thunder.usecase.trip.ResetTrip;

public class TripComputer implements
        EndTrip.TripComputer,
        ResetTrip.TripComputer,
        SuggestRating.TripComputer {

    @Inject
    @Named("speed.sensor")
    Sensor speedSensor;

    @Inject
    @Named("distance.sensor")
    Sensor distanceSensor;

    @Inject
    @Named("location.sensor")
    Sensor locationSensor;

    @Inject
    @Named("bearing.sensor")
    Sensor bearingSensor;

    @Inject
    @Named("battery.sensor")
    Sensor batterySensor;

    @Inject
    @Named("battery.status.sensor")
    Sensor batteryStatusSensor;

    @Inject
    @Named("gps.state.sensor")
    Sensor gpsStateSensor;

    @Inject
    @Named("signal.strength.sensor")
    Sensor signalStrengthSensor;

    @Inject
    CurrentTrip currentTrip;

    @Inject
    Odometer odometer;

    /**
     * Set only after every start call has returned, so if one of them throws, the flag stays false
     * and a later turnOn runs all the calls again.
     */
    private boolean isOn;

    public TripComputer() {
        AppInjector.getAppComponent().inject(this);
    }

    @Override
    public void turnOn() {
        if (isOn) return;

        currentTrip.turnOn();
        odometer.turnOn();
        speedSensor.start();
        distanceSensor.start();
        locationSensor.start();
        bearingSensor.start();
        batterySensor.start();
        batteryStatusSensor.start();
        gpsStateSensor.start();
        signalStrengthSensor.start();

        isOn = true;
    }

    @Override
    public void turnOff() {
        if (!isOn) return;

        currentTrip.turnOff();
        odometer.turnOff();
        speedSensor.stop();
        distanceSensor.stop();
        locationSensor.stop();
        bearingSensor.stop();
        batterySensor.stop();
        batteryStatusSensor.stop();
        gpsStateSensor.stop();
        signalStrengthSensor.stop();

        isOn = false;
    }

    /**
     * There is no isOn check here, so the value is whatever the odometer reports in its current
     * state.
     */
    @Override
    public long getOdometer() {
        return odometer.getOdometer();
    }
}
