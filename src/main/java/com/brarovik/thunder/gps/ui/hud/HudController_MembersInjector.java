/*
 * Dagger members injector for HudController that fills four fields declared by GaugeController and
 * the speedAlarm field declared here. Each provider is asked once per injectMembers call. The
 * values are written through static helpers and not kept, so one injector can serve many
 * controllers.
 */
package com.brarovik.thunder.gps.ui.hud;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.ui.base.GaugeController_MembersInjector;

public final class HudController_MembersInjector implements MembersInjector<HudController> {
  /**
   * Supplies the String passed to GaugeController's injectDeviceName.
   */
  private final Provider<String> deviceNameProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<Settings> settingsProvider;
  private final Provider<SignalsConnector> connectorProvider;
  private final Provider<SpeedAlarm> speedAlarmProvider;

  public HudController_MembersInjector(
      Provider<String> deviceNameProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<SignalsConnector> connectorProvider,
      Provider<SpeedAlarm> speedAlarmProvider) {
    this.deviceNameProvider = deviceNameProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.connectorProvider = connectorProvider;
    this.speedAlarmProvider = speedAlarmProvider;
  }

  public static MembersInjector<HudController> create(
      Provider<String> deviceNameProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<SignalsConnector> connectorProvider,
      Provider<SpeedAlarm> speedAlarmProvider) {
    return new HudController_MembersInjector(
        deviceNameProvider, analyticsProvider, settingsProvider, connectorProvider, speedAlarmProvider);
  }

  /**
   * Inherited fields are assigned first, in the order deviceName, analytics, settings, connector,
   * followed by speedAlarm; each helper assigns exactly one field.
   */
  @Override
  public void injectMembers(HudController instance) {
    GaugeController_MembersInjector.injectDeviceName(instance, deviceNameProvider.get());
    GaugeController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GaugeController_MembersInjector.injectSettings(instance, settingsProvider.get());
    GaugeController_MembersInjector.injectConnector(instance, connectorProvider.get());
    injectSpeedAlarm(instance, speedAlarmProvider.get());
  }

  /**
   * Assigns the package-private field directly, which compiles because this class is in the same
   * package as HudController.
   */
  public static void injectSpeedAlarm(HudController instance, SpeedAlarm speedAlarm) {
    instance.speedAlarm = speedAlarm;
  }
}
