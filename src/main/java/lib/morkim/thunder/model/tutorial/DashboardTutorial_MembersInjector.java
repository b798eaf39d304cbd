/*
 * Sets the settings field of a DashboardTutorial, either through injectMembers with a value from
 * the provider or directly through the static injectSettings.
 */
package lib.morkim.thunder.model.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.thunder.model.app.Settings;

public final class DashboardTutorial_MembersInjector implements MembersInjector<DashboardTutorial> {
  private final Provider<Settings> settingsProvider;

  public DashboardTutorial_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<DashboardTutorial> create(Provider<Settings> settingsProvider) {
    return new DashboardTutorial_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(DashboardTutorial instance) {
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package.
   */
  public static void injectSettings(DashboardTutorial instance, Settings settings) {
    instance.settings = settings;
  }
}
