/*
 * Assigns the four injected fields of a CompleteTutorial (analytics, tutorial, database and
 * settings) from their providers. injectMembers draws one value from each provider per call and
 * writes it through a matching static setter. The setters can also be called on their own to set a
 * single field.
 */
package lib.morkim.thunder.usecase.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.model.app.Settings;

public final class CompleteTutorial_MembersInjector implements MembersInjector<CompleteTutorial> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CompleteTutorial.Tutorial> tutorialProvider;

  private final Provider<CompleteTutorial.Database> databaseProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public CompleteTutorial_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CompleteTutorial.Tutorial> tutorialProvider,
      Provider<CompleteTutorial.Database> databaseProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.tutorialProvider = tutorialProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<CompleteTutorial> create(
      Provider<Analytics> analyticsProvider,
      Provider<CompleteTutorial.Tutorial> tutorialProvider,
      Provider<CompleteTutorial.Database> databaseProvider,
      Provider<Settings> settingsProvider) {
    return new CompleteTutorial_MembersInjector(
        analyticsProvider, tutorialProvider, databaseProvider, settingsProvider);
  }

  @Override
  public void injectMembers(CompleteTutorial instance) {
    // Providers are queried in this fixed order. If one throws, the fields after it are left
    // unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectTutorial(instance, tutorialProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package as CompleteTutorial.
   */
  public static void injectAnalytics(CompleteTutorial instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTutorial(CompleteTutorial instance, CompleteTutorial.Tutorial tutorial) {
    instance.tutorial = tutorial;
  }

  public static void injectDatabase(CompleteTutorial instance, CompleteTutorial.Database database) {
    instance.database = database;
  }

  public static void injectSettings(CompleteTutorial instance, Settings settings) {
    instance.settings = settings;
  }
}
