/*
 * Fills a ChangeTripStartStop's injected fields from three providers. settings and repo, declared
 * in SettingUseCase, are set through that class's static setters, and tutorial through this
 * class's own injectTutorial.
 */
package lib.morkim.thunder.usecase.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.tutorial.Tutorial;

@SuppressWarnings("unchecked")
public final class ChangeTripStartStop_MembersInjector
    implements MembersInjector<ChangeTripStartStop> {
  private final Provider<Settings> settingsProvider;
  private final Provider<Repository> repoProvider;
  private final Provider<Tutorial> tutorialProvider;

  public ChangeTripStartStop_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<Repository> repoProvider,
      Provider<Tutorial> tutorialProvider) {
    this.settingsProvider = settingsProvider;
    this.repoProvider = repoProvider;
    this.tutorialProvider = tutorialProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<ChangeTripStartStop> create(
      Provider<Settings> settingsProvider,
      Provider<Repository> repoProvider,
      Provider<Tutorial> tutorialProvider) {
    return new ChangeTripStartStop_MembersInjector(
        settingsProvider, repoProvider, tutorialProvider);
  }

  @Override
  public void injectMembers(ChangeTripStartStop instance) {
    // Base-class fields go first, then the subclass field. Each provider's get() runs once per
    // call, so whether instances are shared depends on the providers.
    SettingUseCase_MembersInjector.injectSettings(instance, settingsProvider.get());
    SettingUseCase_MembersInjector.injectRepo(instance, repoProvider.get());
    injectTutorial(instance, tutorialProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because both classes share a
   * package.
   */
  public static void injectTutorial(ChangeTripStartStop instance, Tutorial tutorial) {
    instance.tutorial = tutorial;
  }
}
