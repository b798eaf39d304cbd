/*
 * Fills every injectable field of a TgsDashboardController from sixteen providers held since
 * construction. Each injectMembers call asks every provider for a value with get() and hands it to
 * a static setter. The four gauge values go through GaugeController_MembersInjector and the seven
 * dashboard values through DashboardController_MembersInjector, so base-class fields are set
 * before the five fields this class assigns itself. The setters are static so other injectors can
 * reuse them, as this class does with the base-class ones.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import com.brarovik.thunder.gps.app.TripComputer;
import com.brarovik.thunder.gps.sensors.GpsSensor;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.sound.TonePlayer;
import lib.morkim.thunder.ui.base.GaugeController_MembersInjector;
import lib.morkim.thunder.ui.dashboard.DashboardController_MembersInjector;

public final class TgsDashboardController_MembersInjector implements MembersInjector<TgsDashboardController> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two controllers share an
   * object depends on how that provider is scoped, not on this class.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SignalsConnector> connectorProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<Odometer> odometerProvider;

  private final Provider<Trip> currentTripProvider;

  private final Provider<SpeedAlarm> speedAlarmProvider;

  private final Provider<TonePlayer> tonePlayerProvider;

  private final Provider<TutorialContract.Flow> tutorialFlowProvider;

  /**
   * A boxed Boolean that is passed unchanged to
   * DashboardController_MembersInjector.injectPurchasesApplicable.
   */
  private final Provider<Boolean> purchasesApplicableProvider;

  private final Provider<User> userProvider;

  /**
   * This provider and locationSensorProvider both yield Sensor, so only their position in the
   * constructor keeps them apart; swapping the two arguments compiles and puts each sensor into
   * the other's field.
   */
  private final Provider<Sensor> wifiSensorProvider;

  private final Provider<Sensor> locationSensorProvider;

  private final Provider<GpsSensor> gpsSensorProvider;

  private final Provider<TripComputer> tripComputerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public TgsDashboardController_MembersInjector(
      Provider<String> deviceNameProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<SignalsConnector> connectorProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<Odometer> odometerProvider,
      Provider<Trip> currentTripProvider,
      Provider<SpeedAlarm> speedAlarmProvider,
      Provider<TonePlayer> tonePlayerProvider,
      Provider<TutorialContract.Flow> tutorialFlowProvider,
      Provider<Boolean> purchasesApplicableProvider,
      Provider<User> userProvider,
      Provider<Sensor> wifiSensorProvider,
      Provider<Sensor> locationSensorProvider,
      Provider<GpsSensor> gpsSensorProvider,
      Provider<TripComputer> tripComputerProvider) {
    this.deviceNameProvider = deviceNameProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.connectorProvider = connectorProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.odometerProvider = odometerProvider;
    this.currentTripProvider = currentTripProvider;
    this.speedAlarmProvider = speedAlarmProvider;
    this.tonePlayerProvider = tonePlayerProvider;
    this.tutorialFlowProvider = tutorialFlowProvider;
    this.purchasesApplicableProvider = purchasesApplicableProvider;
    this.userProvider = userProvider;
    this.wifiSensorProvider = wifiSensorProvider;
    this.locationSensorProvider = locationSensorProvider;
    this.gpsSensorProvider = gpsSensorProvider;
    this.tripComputerProvider = tripComputerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; a caller that gets the order
   * wrong among same-typed providers gets no type error.
   */
  public static MembersInjector<TgsDashboardController> create(
      Provider<String> deviceNameProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<SignalsConnector> connectorProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<Odometer> odometerProvider,
      Provider<Trip> currentTripProvider,
      Provider<SpeedAlarm> speedAlarmProvider,
      Provider<TonePlayer> tonePlayerProvider,
      Provider<TutorialContract.Flow> tutorialFlowProvider,
      Provider<Boolean> purchasesApplicableProvider,
      Provider<User> userProvider,
      Provider<Sensor> wifiSensorProvider,
      Provider<Sensor> locationSensorProvider,
      Provider<GpsSensor> gpsSensorProvider,
      Provider<TripComputer> tripComputerProvider) {
    return new TgsDashboardController_MembersInjector(deviceNameProvider, analyticsProvider, settingsProvider, connectorProvider, dashboardManagerProvider, odometerProvider, currentTripProvider, speedAlarmProvider, tonePlayerProvider, tutorialFlowProvider, purchasesApplicableProvider, userProvider, wifiSensorProvider, locationSensorProvider, gpsSensorProvider, tripComputerProvider);
  }

  @Override
  public void injectMembers(TgsDashboardController instance) {
    // Base-class members come first, then those of the dashboard base class, then this class's
    // own, so every inherited field is set before the subclass fields.
    GaugeController_MembersInjector.injectDeviceName(instance, deviceNameProvider.get());
    GaugeController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GaugeController_MembersInjector.injectSettings(instance, settingsProvider.get());
    GaugeController_MembersInjector.injectConnector(instance, connectorProvider.get());
    DashboardController_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    DashboardController_MembersInjector.injectOdometer(instance, odometerProvider.get());
    DashboardController_MembersInjector.injectCurrentTrip(instance, currentTripProvider.get());
    DashboardController_MembersInjector.injectSpeedAlarm(instance, speedAlarmProvider.get());
    DashboardController_MembersInjector.injectTonePlayer(instance, tonePlayerProvider.get());
    DashboardController_MembersInjector.injectTutorialFlow(instance, tutorialFlowProvider.get());
    DashboardController_MembersInjector.injectPurchasesApplicable(instance, purchasesApplicableProvider.get());
    // From here on the values are assigned directly into TgsDashboardController's own fields
    // through the static methods below.
    injectUser(instance, userProvider.get());
    injectWifiSensor(instance, wifiSensorProvider.get());
    injectLocationSensor(instance, locationSensorProvider.get());
    injectGpsSensor(instance, gpsSensorProvider.get());
    injectTripComputer(instance, tripComputerProvider.get());
  }

  /**
   * Assigns straight into the field, so the field must be reachable from this package.
   */
  public static void injectUser(TgsDashboardController instance, User user) {
    instance.user = user;
  }

  @Named("wifi.sensor")
  public static void injectWifiSensor(TgsDashboardController instance, Sensor wifiSensor) {
    instance.wifiSensor = wifiSensor;
  }

  /**
   * Same as injectWifiSensor but under the location.sensor qualifier.
   */
  @Named("location.sensor")
  public static void injectLocationSensor(TgsDashboardController instance,
      Sensor locationSensor) {
    instance.locationSensor = locationSensor;
  }

  /**
   * Typed as GpsSensor rather than Sensor, so it needs no qualifier to be told apart from the two
   * Sensor fields.
   */
  public static void injectGpsSensor(TgsDashboardController instance, GpsSensor gpsSensor) {
    instance.gpsSensor = gpsSensor;
  }

  /**
   * Set last, after every other field, within injectMembers.
   */
  public static void injectTripComputer(TgsDashboardController instance, TripComputer tripComputer) {
    instance.tripComputer = tripComputer;
  }
}
