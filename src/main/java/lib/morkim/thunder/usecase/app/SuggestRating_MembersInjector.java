/*
 * Fills the injected fields of a SuggestRating from one Provider per dependency. injectMembers
 * takes a value from each provider and assigns it through static helpers that write the
 * package-private fields directly. The minimum-distance value is matched to its binding by the
 * rate.suggestion.min.distance name.
 */
package lib.morkim.thunder.usecase.app;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;

public final class SuggestRating_MembersInjector implements MembersInjector<SuggestRating> {
  /**
   * Providers are kept instead of values, so every injection makes a new get call.
   */
  private final Provider<SuggestRating.Database> databaseProvider;
  private final Provider<SuggestRating.TripsDatabase> tripsDatabaseProvider;
  private final Provider<SuggestRating.User> userProvider;
  private final Provider<SuggestRating.TripComputer> tripComputerProvider;
  /**
   * Boxed provider for the named int. Its value is unboxed into the field, so a null would throw a
   * NullPointerException.
   */
  private final Provider<Integer> sUGGEST_RATE_MIN_DISTANCEProvider;
  private final Provider<Analytics> analyticsProvider;

  public SuggestRating_MembersInjector(
      Provider<SuggestRating.Database> databaseProvider,
      Provider<SuggestRating.TripsDatabase> tripsDatabaseProvider,
      Provider<SuggestRating.User> userProvider,
      Provider<SuggestRating.TripComputer> tripComputerProvider,
      Provider<Integer> sUGGEST_RATE_MIN_DISTANCEProvider,
      Provider<Analytics> analyticsProvider) {
    this.databaseProvider = databaseProvider;
    this.tripsDatabaseProvider = tripsDatabaseProvider;
    this.userProvider = userProvider;
    this.tripComputerProvider = tripComputerProvider;
    this.sUGGEST_RATE_MIN_DISTANCEProvider = sUGGEST_RATE_MIN_DISTANCEProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SuggestRating> create(
      Provider<SuggestRating.Database> databaseProvider,
      Provider<SuggestRating.TripsDatabase> tripsDatabaseProvider,
      Provider<SuggestRating.User> userProvider,
      Provider<SuggestRating.TripComputer> tripComputerProvider,
      Provider<Integer> sUGGEST_RATE_MIN_DISTANCEProvider,
      Provider<Analytics> analyticsProvider) {
      // Same argument order as the constructor.
      return new SuggestRating_MembersInjector(databaseProvider, tripsDatabaseProvider, userProvider, tripComputerProvider, sUGGEST_RATE_MIN_DISTANCEProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SuggestRating instance) {
    injectDatabase(instance, databaseProvider.get());
    injectTripsDatabase(instance, tripsDatabaseProvider.get());
    injectUser(instance, userProvider.get());
    injectTripComputer(instance, tripComputerProvider.get());
    injectSUGGEST_RATE_MIN_DISTANCE(instance, sUGGEST_RATE_MIN_DISTANCEProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDatabase(SuggestRating instance, SuggestRating.Database database) {
    instance.database = database;
  }

  public static void injectTripsDatabase(SuggestRating instance, SuggestRating.TripsDatabase tripsDatabase) {
    instance.tripsDatabase = tripsDatabase;
  }

  public static void injectUser(SuggestRating instance, SuggestRating.User user) {
    instance.user = user;
  }

  public static void injectTripComputer(SuggestRating instance, SuggestRating.TripComputer tripComputer) {
    instance.tripComputer = tripComputer;
  }

  /**
   * Carries the same name qualifier as the field it sets.
   */
  @Named("rate.suggestion.min.distance")
  public static void injectSUGGEST_RATE_MIN_DISTANCE(SuggestRating instance, int sUGGEST_RATE_MIN_DISTANCE) {
    instance.SUGGEST_RATE_MIN_DISTANCE = sUGGEST_RATE_MIN_DISTANCE;
  }

  public static void injectAnalytics(SuggestRating instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
