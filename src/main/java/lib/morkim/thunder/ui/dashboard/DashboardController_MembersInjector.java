/*
 * Fills the dependency fields of a DashboardController through dagger's MembersInjector contract.
 * Eleven providers are captured once, by the constructor or by the static create factory. Each
 * injectMembers call then gets one value from every provider and writes it into the controller.
 * The first four values go through GaugeController_MembersInjector's static setters, and the other
 * seven go through this class's own static setters, which assign the controller's fields directly.
 * Every provider's get runs once per injectMembers call, so whether instances are shared between
 * controllers is decided by how each provider is bound.
 */
package lib.morkim.thunder.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.sound.TonePlayer;
import lib.morkim.thunder.ui.base.GaugeController_MembersInjector;

/**
 * The type parameter V only carries the controller's listener type through; no setter reads or
 * depends on it.
 */
public final class DashboardController_MembersInjector<V extends DashboardUpdateListener> implements MembersInjector<DashboardController<V>> {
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

  private final Provider<Boolean> purchasesApplicableProvider;

  /**
   * Providers are only stored here, not called, so nothing is resolved and no provider can fail
   * until injectMembers runs.
   */
  public DashboardController_MembersInjector(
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
    Provider<Boolean> purchasesApplicableProvider) {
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
  }

  /**
   * Same as calling the constructor, but V is inferred at the call site, so the caller gets a
   * correctly typed MembersInjector without spelling out the generic class.
   */
  public static <V extends DashboardUpdateListener> MembersInjector<DashboardController<V>> create(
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
      Provider<Boolean> purchasesApplicableProvider) {
    return new DashboardController_MembersInjector<V>(deviceNameProvider, analyticsProvider, settingsProvider, connectorProvider, dashboardManagerProvider, odometerProvider, currentTripProvider, speedAlarmProvider, tonePlayerProvider, tutorialFlowProvider, purchasesApplicableProvider);
  }

  @Override
  public void injectMembers(DashboardController<V> instance) {
    // These four values are delegated to GaugeController_MembersInjector's static setters rather
    // than assigned here, so any change to how those fields are injected has to be made in that
    // class.
    GaugeController_MembersInjector.injectDeviceName(instance, deviceNameProvider.get());
    GaugeController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GaugeController_MembersInjector.injectSettings(instance, settingsProvider.get());
    GaugeController_MembersInjector.injectConnector(instance, connectorProvider.get());
    injectDashboardManager(instance, dashboardManagerProvider.get());
    injectOdometer(instance, odometerProvider.get());
    injectCurrentTrip(instance, currentTripProvider.get());
    injectSpeedAlarm(instance, speedAlarmProvider.get());
    injectTonePlayer(instance, tonePlayerProvider.get());
    injectTutorialFlow(instance, tutorialFlowProvider.get());
    // get returns a Boolean, which is auto-unboxed into the primitive boolean parameter of
    // injectPurchasesApplicable, so a provider that returns null throws NullPointerException at
    // this line.
    injectPurchasesApplicable(instance, purchasesApplicableProvider.get());
  }

  /**
   * Each static setter is a single field write with no null check, so a caller can set one field
   * without building the whole injector.
   */
  public static <V extends DashboardUpdateListener> void injectDashboardManager(
      DashboardController<V> instance, DashboardManager dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }

  public static <V extends DashboardUpdateListener> void injectOdometer(
      DashboardController<V> instance, Odometer odometer) {
    instance.odometer = odometer;
  }

  /**
   * The current.trip qualifier marks which Trip binding supplies this field, which keeps it apart
   * from any other Trip bound in the graph.
   */
  @Named("current.trip")
  public static <V extends DashboardUpdateListener> void injectCurrentTrip(
      DashboardController<V> instance, Trip currentTrip) {
    instance.currentTrip = currentTrip;
  }

  public static <V extends DashboardUpdateListener> void injectSpeedAlarm(
      DashboardController<V> instance, SpeedAlarm speedAlarm) {
    instance.speedAlarm = speedAlarm;
  }

  public static <V extends DashboardUpdateListener> void injectTonePlayer(
      DashboardController<V> instance, TonePlayer tonePlayer) {
    instance.tonePlayer = tonePlayer;
  }

  public static <V extends DashboardUpdateListener> void injectTutorialFlow(
      DashboardController<V> instance, TutorialContract.Flow tutorialFlow) {
    instance.tutorialFlow = tutorialFlow;
  }

  public static <V extends DashboardUpdateListener> void injectPurchasesApplicable(
      DashboardController<V> instance, boolean purchasesApplicable) {
    instance.purchasesApplicable = purchasesApplicable;
  }
}
