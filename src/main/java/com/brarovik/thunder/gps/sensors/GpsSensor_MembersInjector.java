/*
 * Dagger member injector that fills GpsSensor's injected Analytics and device-name fields from
 * providers. injectMembers calls get once on each provider per instance and passes the values to
 * the static setters, which assign the package-visible fields directly.
 */
package com.brarovik.thunder.gps.sensors;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;

public final class GpsSensor_MembersInjector implements MembersInjector<GpsSensor> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<String> deviceNameProvider;

  public GpsSensor_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<String> deviceNameProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deviceNameProvider = deviceNameProvider;
  }

  public static MembersInjector<GpsSensor> create(
      Provider<Analytics> analyticsProvider, Provider<String> deviceNameProvider) {
    return new GpsSensor_MembersInjector(analyticsProvider, deviceNameProvider);
  }

  @Override
  public void injectMembers(GpsSensor instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectDeviceName(instance, deviceNameProvider.get());
  }

  public static void injectAnalytics(GpsSensor instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The qualifier marks this setter as taking the value bound under device.name.
   */
  @Named("device.name")
  public static void injectDeviceName(GpsSensor instance, String deviceName) {
    instance.deviceName = deviceName;
  }
}
