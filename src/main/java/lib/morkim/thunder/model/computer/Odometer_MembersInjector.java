/*
 * Fills an Odometer's analytics, current trip and distance sensor fields from three Dagger
 * providers. injectMembers asks each provider once, in that order, and assigns the results through
 * static per-field methods that write the package-visible fields directly. Only the distance
 * sensor carries a @Named qualifier, matching the one on its field.
 */
package lib.morkim.thunder.model.computer;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.model.sensor.Sensor;

public final class Odometer_MembersInjector implements MembersInjector<Odometer> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CurrentTrip> currentTripProvider;

  private final Provider<Sensor> distanceSensorProvider;

  public Odometer_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CurrentTrip> currentTripProvider,
      Provider<Sensor> distanceSensorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.currentTripProvider = currentTripProvider;
    this.distanceSensorProvider = distanceSensorProvider;
  }

  public static MembersInjector<Odometer> create(
      Provider<Analytics> analyticsProvider,
      Provider<CurrentTrip> currentTripProvider,
      Provider<Sensor> distanceSensorProvider) {
    return new Odometer_MembersInjector(
        analyticsProvider, currentTripProvider, distanceSensorProvider);
  }

  @Override
  public void injectMembers(Odometer instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // The CurrentTrip comes from its provider, so the odometer's ongoing check uses whatever trip
    // that binding returns; a provider that built a new CurrentTrip on each get would also start
    // another timer in that trip's constructor.
    injectCurrentTrip(instance, currentTripProvider.get());
    injectDistanceSensor(instance, distanceSensorProvider.get());
  }

  public static void injectAnalytics(Odometer instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCurrentTrip(Odometer instance, CurrentTrip currentTrip) {
    instance.currentTrip = currentTrip;
  }

  @Named("distance.sensor")
  public static void injectDistanceSensor(Odometer instance, Sensor distanceSensor) {
    instance.distanceSensor = distanceSensor;
  }
}
