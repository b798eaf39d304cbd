/*
 * Fills UserRating's user and repository fields from two Providers, calling get once on each in
 * injectMembers.
 */
package lib.morkim.thunder.usecase.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.app.User;

public final class UserRating_MembersInjector implements MembersInjector<UserRating> {
  private final Provider<User> userProvider;
  private final Provider<Repository> repoProvider;

  public UserRating_MembersInjector(
      Provider<User> userProvider, Provider<Repository> repoProvider) {
    this.userProvider = userProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<UserRating> create(
      Provider<User> userProvider, Provider<Repository> repoProvider) {
      return new UserRating_MembersInjector(userProvider, repoProvider);
  }

  @Override
  public void injectMembers(UserRating instance) {
    injectUser(instance, userProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * The static helpers write the protected fields directly, which this class can do from the same
   * package. They also let a caller set one field on its own.
   */
  public static void injectUser(UserRating instance, User user) {
    instance.user = user;
  }

  public static void injectRepo(UserRating instance, Repository repo) {
    instance.repo = repo;
  }
}
