/*
 * Assigns the eight named Sensor fields of a CurrentTrip from Dagger providers. create and the
 * constructor only store the providers. injectMembers then calls get on each provider once, in a
 * fixed order from speed to signal strength, and writes each result through a static inject method
 * for that field. The static methods can also be called alone to set a single sensor. They write
 * the package-visible fields directly, so this class has to stay in CurrentTrip's package.
 */
package lib.morkim.thunder.model.computer;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;

public final class CurrentTrip_MembersInjector implements MembersInjector<CurrentTrip> {
  /**
   * One provider per sensor field; each is queried only inside injectMembers, so whether sensors
   * are shared between instances depends on each provider's scope, not on this class.
   */
  private final Provider<Sensor> speedSensorProvider;

  private final Provider<Sensor> distanceSensorProvider;

  private final Provider<Sensor> locationSensorProvider;

  private final Provider<Sensor> bearingSensorProvider;

  private final Provider<Sensor> batterySensorProvider;

  private final Provider<Sensor> batteryStatusSensorProvider;

  private final Provider<Sensor> gpsStateSensorProvider;

  private final Provider<Sensor> signalStrengthSensorProvider;

  public CurrentTrip_MembersInjector(
      Provider<Sensor> speedSensorProvider,
      Provider<Sensor> distanceSensorProvider,
      Provider<Sensor> locationSensorProvider,
      Provider<Sensor> bearingSensorProvider,
      Provider<Sensor> batterySensorProvider,
      Provider<Sensor> batteryStatusSensorProvider,
      Provider<Sensor> gpsStateSensorProvider,
      Provider<Sensor> signalStrengthSensorProvider) {
    this.speedSensorProvider = speedSensorProvider;
    this.distanceSensorProvider = distanceSensorProvider;
    this.locationSensorProvider = locationSensorProvider;
    this.bearingSensorProvider = bearingSensorProvider;
    this.batterySensorProvider = batterySensorProvider;
    this.batteryStatusSensorProvider = batteryStatusSensorProvider;
    this.gpsStateSensorProvider = gpsStateSensorProvider;
    this.signalStrengthSensorProvider = signalStrengthSensorProvider;
  }

  /**
   * Static factory that wraps the constructor, taking the providers in the same order as the
   * fields they fill; since all share the Sensor type, swapping two arguments would put the wrong
   * sensor into a field.
   */
  public static MembersInjector<CurrentTrip> create(
      Provider<Sensor> speedSensorProvider,
      Provider<Sensor> distanceSensorProvider,
      Provider<Sensor> locationSensorProvider,
      Provider<Sensor> bearingSensorProvider,
      Provider<Sensor> batterySensorProvider,
      Provider<Sensor> batteryStatusSensorProvider,
      Provider<Sensor> gpsStateSensorProvider,
      Provider<Sensor> signalStrengthSensorProvider) {
    return new CurrentTrip_MembersInjector(
        speedSensorProvider,
        distanceSensorProvider,
        locationSensorProvider,
        bearingSensorProvider,
        batterySensorProvider,
        batteryStatusSensorProvider,
        gpsStateSensorProvider,
        signalStrengthSensorProvider);
  }

  @Override
  public void injectMembers(CurrentTrip instance) {
    // Each get happens per injection, so a provider that returns new objects gives every
    // CurrentTrip its own sensors; the order here is the order in which the providers are asked.
    injectSpeedSensor(instance, speedSensorProvider.get());
    injectDistanceSensor(instance, distanceSensorProvider.get());
    injectLocationSensor(instance, locationSensorProvider.get());
    injectBearingSensor(instance, bearingSensorProvider.get());
    injectBatterySensor(instance, batterySensorProvider.get());
    injectBatteryStatusSensor(instance, batteryStatusSensorProvider.get());
    injectGpsStateSensor(instance, gpsStateSensorProvider.get());
    injectSignalStrengthSensor(instance, signalStrengthSensorProvider.get());
  }

  @Named("speed.sensor")
  public static void injectSpeedSensor(CurrentTrip instance, Sensor speedSensor) {
    instance.speedSensor = speedSensor;
  }

  @Named("distance.sensor")
  public static void injectDistanceSensor(CurrentTrip instance, Sensor distanceSensor) {
    instance.distanceSensor = distanceSensor;
  }

  @Named("location.sensor")
  public static void injectLocationSensor(CurrentTrip instance, Sensor locationSensor) {
    instance.locationSensor = locationSensor;
  }

  @Named("bearing.sensor")
  public static void injectBearingSensor(CurrentTrip instance, Sensor bearingSensor) {
    instance.bearingSensor = bearingSensor;
  }

  @Named("battery.sensor")
  public static void injectBatterySensor(CurrentTrip instance, Sensor batterySensor) {
    instance.batterySensor = batterySensor;
  }

  @Named("battery.status.sensor")
  public static void injectBatteryStatusSensor(CurrentTrip instance, Sensor batteryStatusSensor) {
    instance.batteryStatusSensor = batteryStatusSensor;
  }

  @Named("gps.state.sensor")
  public static void injectGpsStateSensor(CurrentTrip instance, Sensor gpsStateSensor) {
    instance.gpsStateSensor = gpsStateSensor;
  }

  @Named("signal.strength.sensor")
  public static void injectSignalStrengthSensor(CurrentTrip instance, Sensor signalStrengthSensor) {
    instance.signalStrengthSensor = signalStrengthSensor;
  }
}
