/*
 * Fills a ThemeController's injected fields from one Provider per field. The constructor and
 * create take the providers in a fixed order and store them; injectMembers then calls get once on
 * each provider and writes the result straight into the matching field of the given instance. The
 * static inject methods each set a single field from a value the caller passes in. Field access
 * works only because these fields are protected or package-private and this class sits in the same
 * package.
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

public final class ThemeController_MembersInjector<U extends ThemeUpdateListener> implements MembersInjector<ThemeController<U>> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SignalsConnector> connectorProvider;

  /**
   * The current and last trip providers share the type Provider<Trip>, so swapping their argument
   * order still compiles but crosses the two trips.
   */
  private final Provider<Trip> currentTripProvider;

  private final Provider<Trip> lastTripProvider;

  private final Provider<Odometer> odometerProvider;

  private final Provider<SpeedAlarm> speedAlarmProvider;

  private final Provider<TutorialContract.Flow> tutorialFlowProvider;

  /**
   * Argument order must match the field order, since several parameters could be passed in the
   * wrong position without any type error.
   */
  public ThemeController_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<SignalsConnector> connectorProvider,
      Provider<Trip> currentTripProvider,
      Provider<Trip> lastTripProvider,
      Provider<Odometer> odometerProvider,
      Provider<SpeedAlarm> speedAlarmProvider,
      Provider<TutorialContract.Flow> tutorialFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.settingsProvider = settingsProvider;
    this.connectorProvider = connectorProvider;
    this.currentTripProvider = currentTripProvider;
    this.lastTripProvider = lastTripProvider;
    this.odometerProvider = odometerProvider;
    this.speedAlarmProvider = speedAlarmProvider;
    this.tutorialFlowProvider = tutorialFlowProvider;
  }

  /**
   * Only forwards to the constructor, with the same parameter order.
   */
  public static <U extends ThemeUpdateListener> MembersInjector<ThemeController<U>> create(
      Provider<Analytics> analyticsProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<SignalsConnector> connectorProvider,
      Provider<Trip> currentTripProvider,
      Provider<Trip> lastTripProvider,
      Provider<Odometer> odometerProvider,
      Provider<SpeedAlarm> speedAlarmProvider,
      Provider<TutorialContract.Flow> tutorialFlowProvider) {
    return new ThemeController_MembersInjector<U>(analyticsProvider, dashboardManagerProvider, settingsProvider, connectorProvider, currentTripProvider, lastTripProvider, odometerProvider, speedAlarmProvider, tutorialFlowProvider);
  }


  @Override
  public void injectMembers(ThemeController<U> instance) {
    instance.analytics = analyticsProvider.get();
    instance.dashboardManager = dashboardManagerProvider.get();
    instance.settings = settingsProvider.get();
    instance.connector = connectorProvider.get();
    instance.currentTrip = currentTripProvider.get();
    instance.lastTrip = lastTripProvider.get();
    instance.odometer = odometerProvider.get();
    instance.speedAlarm = speedAlarmProvider.get();
    instance.tutorialFlow = tutorialFlowProvider.get();
  }

  public static <U extends ThemeUpdateListener> void injectAnalytics(ThemeController<U> instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static <U extends ThemeUpdateListener> void injectDashboardManager(ThemeController<U> instance, DashboardManager dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }

  public static <U extends ThemeUpdateListener> void injectSettings(ThemeController<U> instance, Settings settings) {
    instance.settings = settings;
  }

  public static <U extends ThemeUpdateListener> void injectConnector(ThemeController<U> instance, SignalsConnector connector) {
    instance.connector = connector;
  }

  /**
   * The qualifier matches the one on the currentTrip field and marks which Trip binding belongs
   * here.
   */
  @Named("current.trip")
  public static <U extends ThemeUpdateListener> void injectCurrentTrip(ThemeController<U> instance, Trip currentTrip) {
    instance.currentTrip = currentTrip;
  }

  /**
   * The qualifier matches the one on the lastTrip field and tells this Trip apart from the current
   * trip.
   */
  @Named("last.trip")
  public static <U extends ThemeUpdateListener> void injectLastTrip(ThemeController<U> instance, Trip lastTrip) {
    instance.lastTrip = lastTrip;
  }

  public static <U extends ThemeUpdateListener> void injectOdometer(ThemeController<U> instance, Odometer odometer) {
    instance.odometer = odometer;
  }

  public static <U extends ThemeUpdateListener> void injectSpeedAlarm(ThemeController<U> instance, SpeedAlarm speedAlarm) {
    instance.speedAlarm = speedAlarm;
  }

  public static <U extends ThemeUpdateListener> void injectTutorialFlow(ThemeController<U> instance, TutorialContract.Flow tutorialFlow) {
    instance.tutorialFlow = tutorialFlow;
  }
}
