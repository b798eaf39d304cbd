/*
 * Dagger MembersInjector for TutorialDatabase that fills its repo and tutorial fields from two
 * providers. injectMembers sets repo first and then tutorial, each with a fresh get() from its
 * provider. The static inject methods let a caller set either field on its own with a value it
 * supplies.
 */
package com.brarovik.thunder.gps.database;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.tutorial.Tutorial;

public final class TutorialDatabase_MembersInjector implements MembersInjector<TutorialDatabase> {
  private final Provider<Repository> repoProvider;

  private final Provider<Tutorial> tutorialProvider;

  public TutorialDatabase_MembersInjector(Provider<Repository> repoProvider,
      Provider<Tutorial> tutorialProvider) {
    this.repoProvider = repoProvider;
    this.tutorialProvider = tutorialProvider;
  }

  public static MembersInjector<TutorialDatabase> create(Provider<Repository> repoProvider,
      Provider<Tutorial> tutorialProvider) {
    return new TutorialDatabase_MembersInjector(repoProvider, tutorialProvider);
  }

  @Override
  public void injectMembers(TutorialDatabase instance) {
    // Both fields must be set before save is called, since save reads each of them.
    injectRepo(instance, repoProvider.get());
    injectTutorial(instance, tutorialProvider.get());
  }

  public static void injectRepo(TutorialDatabase instance, Repository repo) {
    instance.repo = repo;
  }

  public static void injectTutorial(TutorialDatabase instance, Tutorial tutorial) {
    instance.tutorial = tutorial;
  }
}
