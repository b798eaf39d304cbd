/*
 * Dagger MembersInjector that sets the package-visible repo field of TripsDatabase. injectMembers
 * takes a Repository from the provider and assigns it through injectRepo, which is static so a
 * caller can set the field with an instance it already holds.
 */
package com.brarovik.thunder.gps.database;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;

public final class TripsDatabase_MembersInjector implements MembersInjector<TripsDatabase> {
  private final Provider<Repository> repoProvider;

  public TripsDatabase_MembersInjector(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<TripsDatabase> create(Provider<Repository> repoProvider) {
    return new TripsDatabase_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(TripsDatabase instance) {
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(TripsDatabase instance, Repository repo) {
    instance.repo = repo;
  }
}
