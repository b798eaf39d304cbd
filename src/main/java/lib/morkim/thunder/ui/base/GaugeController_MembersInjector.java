/*
 * Sets the four injected fields of a GaugeController from providers. create or the constructor
 * stores one provider per field. injectMembers then calls each provider's get() once per instance
 * and hands the value to the matching static setter, in the order device name, analytics,
 * settings, connector. The static setters write the fields directly, so they rely on sharing
 * GaugeController's package.
 */
package lib.morkim.thunder.ui.base;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.trip.SignalsConnector;

public final class GaugeController_MembersInjector<V extends UpdateListener> implements MembersInjector<GaugeController<V>> {
  private final Provider<String> deviceNameProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SignalsConnector> connectorProvider;

  public GaugeController_MembersInjector(
      Provider<String> deviceNameProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<SignalsConnector> connectorProvider) {
    this.deviceNameProvider = deviceNameProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.connectorProvider = connectorProvider;
  }

  public static <V extends UpdateListener> MembersInjector<GaugeController<V>> create(
      Provider<String> deviceNameProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<SignalsConnector> connectorProvider) {
    return new GaugeController_MembersInjector<V>(
        deviceNameProvider, analyticsProvider, settingsProvider, connectorProvider);
  }

  @Override
  public void injectMembers(GaugeController<V> instance) {
    // get() is called anew on every injection, so whether instances share a value depends on each
    // provider's scope.
    injectDeviceName(instance, deviceNameProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectConnector(instance, connectorProvider.get());
  }

  @Named("device.name")
  public static <V extends UpdateListener> void injectDeviceName(
      GaugeController<V> instance, String deviceName) {
    instance.deviceName = deviceName;
  }

  public static <V extends UpdateListener> void injectAnalytics(
      GaugeController<V> instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static <V extends UpdateListener> void injectSettings(
      GaugeController<V> instance, Settings settings) {
    instance.settings = settings;
  }

  public static <V extends UpdateListener> void injectConnector(
      GaugeController<V> instance, SignalsConnector connector) {
    // connector is package-private in GaugeController and can be reached only from this package.
    instance.connector = connector;
  }
}
