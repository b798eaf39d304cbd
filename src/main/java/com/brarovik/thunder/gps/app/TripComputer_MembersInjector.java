/*
 * Fills the injected fields of a TripComputer. It holds one provider per field, ten in all, and
 * injectMembers asks each provider for a value and writes it straight into the field through a
 * static setter. The eight sensor providers share the type Provider<Sensor>, so only their
 * position and the @Named qualifier on the matching setter tell them apart. create and the
 * constructor take the providers in the same order as the fields. Direct field writes work because
 * TripComputer declares those fields package-private in this same package.
 */
package com.brarovik.thunder.gps.app;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.thunder.model.computer.CurrentTrip;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.sensor.Sensor;

public final class TripComputer_MembersInjector implements MembersInjector<TripComputer> {
  /**
   * Each provider is asked once per injectMembers call, so whether two TripComputers share a
   * sensor depends on the provider, not on this class.
   */
  private final Provider<Sensor> speedSensorProvider;

  private final Provider<Sensor> distanceSensorProvider;

  private final Provider<Sensor> locationSensorProvider;

  private final Provider<Sensor> bearingSensorProvider;

  private final Provider<Sensor> batterySensorProvider;

  private final Provider<Sensor> batteryStatusSensorProvider;

  private final Provider<Sensor> gpsStateSensorProvider;

  private final Provider<Sensor> signalStrengthSensorProvider;

  private final Provider<CurrentTrip> currentTripProvider;

  private final Provider<Odometer> odometerProvider;

  /**
   * Arguments must come in this exact order: swapping two Provider<Sensor> arguments still
   * compiles, but would put, for example, the distance sensor into speedSensor.
   */
  public TripComputer_MembersInjector(
      Provider<Sensor> speedSensorProvider,
      Provider<Sensor> distanceSensorProvider,
      Provider<Sensor> locationSensorProvider,
      Provider<Sensor> bearingSensorProvider,
      Provider<Sensor> batterySensorProvider,
      Provider<Sensor> batteryStatusSensorProvider,
      Provider<Sensor> gpsStateSensorProvider,
      Provider<Sensor> signalStrengthSensorProvider,
      Provider<CurrentTrip> currentTripProvider,
      Provider<Odometer> odometerProvider) {
    this.speedSensorProvider = speedSensorProvider;
    this.distanceSensorProvider = distanceSensorProvider;
    this.locationSensorProvider = locationSensorProvider;
    this.bearingSensorProvider = bearingSensorProvider;
    this.batterySensorProvider = batterySensorProvider;
    this.batteryStatusSensorProvider = batteryStatusSensorProvider;
    this.gpsStateSensorProvider = gpsStateSensorProvider;
    this.signalStrengthSensorProvider = signalStrengthSensorProvider;
    this.currentTripProvider = currentTripProvider;
    this.odometerProvider = odometerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static MembersInjector<TripComputer> create(
      Provider<Sensor> speedSensorProvider,
      Provider<Sensor> distanceSensorProvider,
      Provider<Sensor> locationSensorProvider,
      Provider<Sensor> bearingSensorProvider,
      Provider<Sensor> batterySensorProvider,
      Provider<Sensor> batteryStatusSensorProvider,
      Provider<Sensor> gpsStateSensorProvider,
      Provider<Sensor> signalStrengthSensorProvider,
      Provider<CurrentTrip> currentTripProvider,
      Provider<Odometer> odometerProvider) {
    return new TripComputer_MembersInjector(
        speedSensorProvider,
        distanceSensorProvider,
        locationSensorProvider,
        bearingSensorProvider,
        batterySensorProvider,
        batteryStatusSensorProvider,
        gpsStateSensorProvider,
        signalStrengthSensorProvider,
        currentTripProvider,
        odometerProvider);
  }

  /**
   * Sets the ten fields in declaration order, each from a new get(). If a provider throws, the
   * fields after it keep their previous values.
   */
  @Override
  public void injectMembers(TripComputer instance) {
    injectSpeedSensor(instance, speedSensorProvider.get());
    injectDistanceSensor(instance, distanceSensorProvider.get());
    injectLocationSensor(instance, locationSensorProvider.get());
    injectBearingSensor(instance, bearingSensorProvider.get());
    injectBatterySensor(instance, batterySensorProvider.get());
    injectBatteryStatusSensor(instance, batteryStatusSensorProvider.get());
    injectGpsStateSensor(instance, gpsStateSensorProvider.get());
    injectSignalStrengthSensor(instance, signalStrengthSensorProvider.get());
    injectCurrentTrip(instance, currentTripProvider.get());
    injectOdometer(instance, odometerProvider.get());
  }

  @Named("speed.sensor")
  public static void injectSpeedSensor(TripComputer instance, Sensor speedSensor) {
    instance.speedSensor = speedSensor;
  }

  @Named("distance.sensor")
  public static void injectDistanceSensor(TripComputer instance, Sensor distanceSensor) {
    instance.distanceSensor = distanceSensor;
  }

  @Named("location.sensor")
  public static void injectLocationSensor(TripComputer instance, Sensor locationSensor) {
    instance.locationSensor = locationSensor;
  }

  @Named("bearing.sensor")
  public static void injectBearingSensor(TripComputer instance, Sensor bearingSensor) {
    instance.bearingSensor = bearingSensor;
  }

  @Named("battery.sensor")
  public static void injectBatterySensor(TripComputer instance, Sensor batterySensor) {
    instance.batterySensor = batterySensor;
  }

  @Named("battery.status.sensor")
  public static void injectBatteryStatusSensor(TripComputer instance, Sensor batteryStatusSensor) {
    instance.batteryStatusSensor = batteryStatusSensor;
  }

  @Named("gps.state.sensor")
  public static void injectGpsStateSensor(TripComputer instance, Sensor gpsStateSensor) {
    instance.gpsStateSensor = gpsStateSensor;
  }

  @Named("signal.strength.sensor")
  public static void injectSignalStrengthSensor(
      TripComputer instance, Sensor signalStrengthSensor) {
    instance.signalStrengthSensor = signalStrengthSensor;
  }

  /**
   * No qualifier here: CurrentTrip and Odometer each have a distinct type, so the type alone
   * selects the binding.
   */
  public static void injectCurrentTrip(TripComputer instance, CurrentTrip currentTrip) {
    instance.currentTrip = currentTrip;
  }

  public static void injectOdometer(TripComputer instance, Odometer odometer) {
    instance.odometer = odometer;
  }
}
