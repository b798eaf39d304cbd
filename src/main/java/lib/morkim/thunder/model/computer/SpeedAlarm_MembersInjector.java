/*
 * Fills the speedSensor field of a SpeedAlarm with a Sensor taken from a provider, following
 * Dagger's MembersInjector contract. The create method wraps the provider, and injectMembers
 * fetches a Sensor and hands it to the static setter.
 */
package lib.morkim.thunder.model.computer;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.thunder.model.sensor.Sensor;

public final class SpeedAlarm_MembersInjector implements MembersInjector<SpeedAlarm> {
  private final Provider<Sensor> speedSensorProvider;

  public SpeedAlarm_MembersInjector(Provider<Sensor> speedSensorProvider) {
    this.speedSensorProvider = speedSensorProvider;
  }

  public static MembersInjector<SpeedAlarm> create(Provider<Sensor> speedSensorProvider) {
    return new SpeedAlarm_MembersInjector(speedSensorProvider);
  }

  @Override
  public void injectMembers(SpeedAlarm instance) {
    // The provider is asked on every injection, so its scoping decides whether alarms share one
    // Sensor.
    injectSpeedSensor(instance, speedSensorProvider.get());
  }

  @Named("speed.sensor")
  public static void injectSpeedSensor(SpeedAlarm instance, Sensor speedSensor) {
    instance.speedSensor = speedSensor;
  }
}
