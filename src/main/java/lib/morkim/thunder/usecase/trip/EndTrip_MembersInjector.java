/*
 * Fills the injectable fields of an EndTrip from eight providers. The providers are fixed at
 * construction, through create or the constructor. Each injectMembers call asks every provider for
 * one value and hands it to a static setter that writes the matching package-private field. The
 * setters can also be called on their own to set a single field.
 */
package lib.morkim.thunder.usecase.trip;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.trip.Trip;

public final class EndTrip_MembersInjector implements MembersInjector<EndTrip> {
  private final Provider<EndTrip.Tutorial> tutorialProvider;

  private final Provider<EndTrip.TripComputer> tripComputerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Trip> currentTripProvider;

  private final Provider<Trip> lastTripProvider;

  private final Provider<Odometer> odometerProvider;

  private final Provider<EndTrip.Database> databaseProvider;

  /**
   * Argument order matters: currentTripProvider and lastTripProvider share the type
   * Provider<Trip>, so swapping them still compiles and puts the last trip where the current trip
   * belongs.
   */
  public EndTrip_MembersInjector(
      Provider<EndTrip.Tutorial> tutorialProvider,
      Provider<EndTrip.TripComputer> tripComputerProvider,
      Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Trip> currentTripProvider,
      Provider<Trip> lastTripProvider,
      Provider<Odometer> odometerProvider,
      Provider<EndTrip.Database> databaseProvider) {
    this.tutorialProvider = tutorialProvider;
    this.tripComputerProvider = tripComputerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.currentTripProvider = currentTripProvider;
    this.lastTripProvider = lastTripProvider;
    this.odometerProvider = odometerProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static factory returning the same injector as the constructor, typed as
   * MembersInjector<EndTrip>.
   */
  public static MembersInjector<EndTrip> create(
      Provider<EndTrip.Tutorial> tutorialProvider,
      Provider<EndTrip.TripComputer> tripComputerProvider,
      Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Trip> currentTripProvider,
      Provider<Trip> lastTripProvider,
      Provider<Odometer> odometerProvider,
      Provider<EndTrip.Database> databaseProvider) {
    return new EndTrip_MembersInjector(
        tutorialProvider,
        tripComputerProvider,
        settingsProvider,
        analyticsProvider,
        currentTripProvider,
        lastTripProvider,
        odometerProvider,
        databaseProvider);
  }

  @Override
  public void injectMembers(EndTrip instance) {
    // Each get() runs at injection time, so every call injects whatever the providers return then;
    // fields are written in the listed order, database last.
    injectTutorial(instance, tutorialProvider.get());
    injectTripComputer(instance, tripComputerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCurrentTrip(instance, currentTripProvider.get());
    injectLastTrip(instance, lastTripProvider.get());
    injectOdometer(instance, odometerProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * Plain field write with no checks; a null argument leaves tutorial null, and EndTrip then
   * throws NullPointerException on its first tutorial call.
   */
  public static void injectTutorial(EndTrip instance, EndTrip.Tutorial tutorial) {
    instance.tutorial = tutorial;
  }

  public static void injectTripComputer(EndTrip instance, EndTrip.TripComputer tripComputer) {
    instance.tripComputer = tripComputer;
  }

  public static void injectSettings(EndTrip instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectAnalytics(EndTrip instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Carries the same name as the qualifier on EndTrip's field; the assignment itself takes any
   * Trip it is given.
   */
  @Named("current.trip")
  public static void injectCurrentTrip(EndTrip instance, Trip currentTrip) {
    instance.currentTrip = currentTrip;
  }

  /**
   * Same pattern as injectCurrentTrip, for the field qualified last.trip.
   */
  @Named("last.trip")
  public static void injectLastTrip(EndTrip instance, Trip lastTrip) {
    instance.lastTrip = lastTrip;
  }

  public static void injectOdometer(EndTrip instance, Odometer odometer) {
    instance.odometer = odometer;
  }

  public static void injectDatabase(EndTrip instance, EndTrip.Database database) {
    instance.database = database;
  }
}
