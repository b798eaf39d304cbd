/*
 * Fills a TgsThemeController's injected fields for Dagger from twelve providers. The constructor,
 * or the matching static create, stores one provider per field. injectMembers first sets the nine
 * fields of the base ThemeController through ThemeController_MembersInjector. It then sets the
 * three fields this controller declares through its own static setters. get() is called again on
 * every injection, so whether instances are shared depends on each provider.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import com.brarovik.thunder.gps.purchase.PointOfSale;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.component.PurchasesManager;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.ui.dashboard.ThemeController_MembersInjector;

public final class TgsThemeController_MembersInjector implements MembersInjector<TgsThemeController> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<DashboardManager> dashboardManagerProvider;
  private final Provider<Settings> settingsProvider;
  private final Provider<SignalsConnector> connectorProvider;
  private final Provider<Trip> currentTripProvider;
  /**
   * Has the same Trip type as currentTripProvider, so the two are told apart only by argument
   * position. Swapping them in a call to the constructor or create would compile and silently
   * exchange the current and last trip.
   */
  private final Provider<Trip> lastTripProvider;
  private final Provider<Odometer> odometerProvider;
  private final Provider<SpeedAlarm> speedAlarmProvider;
  private final Provider<TutorialContract.Flow> tutorialFlowProvider;
  private final Provider<Boolean> isPurchasesApplicableProvider;
  private final Provider<PurchasesManager> purchasesManagerProvider;
  private final Provider<PointOfSale> pointOfSaleProvider;

  /**
   * Argument order is the contract with callers: the base-class dependencies come first, in the
   * order injectMembers applies them, then the three controller fields.
   */
  public TgsThemeController_MembersInjector(Provider<Analytics> analyticsProvider, Provider<DashboardManager> dashboardManagerProvider, Provider<Settings> settingsProvider, Provider<SignalsConnector> connectorProvider, Provider<Trip> currentTripProvider, Provider<Trip> lastTripProvider, Provider<Odometer> odometerProvider, Provider<SpeedAlarm> speedAlarmProvider, Provider<TutorialContract.Flow> tutorialFlowProvider, Provider<Boolean> isPurchasesApplicableProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<PointOfSale> pointOfSaleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.settingsProvider = settingsProvider;
    this.connectorProvider = connectorProvider;
    this.currentTripProvider = currentTripProvider;
    this.lastTripProvider = lastTripProvider;
    this.odometerProvider = odometerProvider;
    this.speedAlarmProvider = speedAlarmProvider;
    this.tutorialFlowProvider = tutorialFlowProvider;
    this.isPurchasesApplicableProvider = isPurchasesApplicableProvider;
    this.purchasesManagerProvider = purchasesManagerProvider;
    this.pointOfSaleProvider = pointOfSaleProvider;
  }

  /**
   * A static factory with the constructor's parameter list, which forwards each provider
   * unchanged.
   */
  public static MembersInjector<TgsThemeController> create(Provider<Analytics> analyticsProvider, Provider<DashboardManager> dashboardManagerProvider, Provider<Settings> settingsProvider, Provider<SignalsConnector> connectorProvider, Provider<Trip> currentTripProvider, Provider<Trip> lastTripProvider, Provider<Odometer> odometerProvider, Provider<SpeedAlarm> speedAlarmProvider, Provider<TutorialContract.Flow> tutorialFlowProvider, Provider<Boolean> isPurchasesApplicableProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<PointOfSale> pointOfSaleProvider) {  
      return new TgsThemeController_MembersInjector(analyticsProvider, dashboardManagerProvider, settingsProvider, connectorProvider, currentTripProvider, lastTripProvider, odometerProvider, speedAlarmProvider, tutorialFlowProvider, isPurchasesApplicableProvider, purchasesManagerProvider, pointOfSaleProvider);
  }

  /**
   * Each provider's get() is called once per injection, so an unscoped provider yields a fresh
   * object for every controller injected.
   */
  @Override
  public void injectMembers(TgsThemeController instance) {

    ThemeController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    ThemeController_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());

    ThemeController_MembersInjector.injectSettings(instance, settingsProvider.get());

    ThemeController_MembersInjector.injectConnector(instance, connectorProvider.get());

    ThemeController_MembersInjector.injectCurrentTrip(instance, currentTripProvider.get());

    ThemeController_MembersInjector.injectLastTrip(instance, lastTripProvider.get());

    ThemeController_MembersInjector.injectOdometer(instance, odometerProvider.get());

    ThemeController_MembersInjector.injectSpeedAlarm(instance, speedAlarmProvider.get());

    ThemeController_MembersInjector.injectTutorialFlow(instance, tutorialFlowProvider.get());

    // These setters write the controller's package-private fields directly, which works only
    // because both classes share a package. Making those fields private would break them.
    injectIsPurchasesApplicable(instance, isPurchasesApplicableProvider.get());
    injectPurchasesManager(instance, purchasesManagerProvider.get());
    injectPointOfSale(instance, pointOfSaleProvider.get());
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectIsPurchasesApplicable(TgsThemeController instance, Boolean isPurchasesApplicable) {
    instance.isPurchasesApplicable = isPurchasesApplicable;
  }

  public static void injectPurchasesManager(TgsThemeController instance, PurchasesManager purchasesManager) {
    instance.purchasesManager = purchasesManager;
  }

  public static void injectPointOfSale(TgsThemeController instance, PointOfSale pointOfSale) {
    instance.pointOfSale = pointOfSale;
  }
}
