/*
 * Sets the tutorial and repo fields of a ResetTutorial from two providers, tutorial first. Both
 * fields are declared in ResetTutorial itself, so no base-class injector is involved.
 */
package lib.morkim.thunder.usecase.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.tutorial.Tutorial;

@SuppressWarnings("unchecked")
public final class ResetTutorial_MembersInjector implements MembersInjector<ResetTutorial> {
  private final Provider<Tutorial> tutorialProvider;
  private final Provider<Repository> repoProvider;

  public ResetTutorial_MembersInjector(
      Provider<Tutorial> tutorialProvider, Provider<Repository> repoProvider) {
    this.tutorialProvider = tutorialProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Static factory that forwards both providers to the constructor.
   */
  public static MembersInjector<ResetTutorial> create(Provider<Tutorial> tutorialProvider,
      Provider<Repository> repoProvider) {
    return new ResetTutorial_MembersInjector(tutorialProvider, repoProvider);
  }

  @Override
  public void injectMembers(ResetTutorial instance) {
    // Each provider's get() is called once per injectMembers call.
    injectTutorial(instance, tutorialProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * This setter and injectRepo write the package-private fields directly, which is possible
   * because this class is in the same package.
   */
  public static void injectTutorial(ResetTutorial instance, Tutorial tutorial) {
    instance.tutorial = tutorial;
  }

  public static void injectRepo(ResetTutorial instance, Repository repo) {
    instance.repo = repo;
  }
}
