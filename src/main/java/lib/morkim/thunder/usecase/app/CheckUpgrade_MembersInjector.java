/*
 * Fills the injected fields of a CheckUpgrade from one Provider per dependency. injectMembers
 * takes a value from each provider and assigns it through static helpers. These helpers write the
 * package-private fields directly and can also set a single field on its own.
 */
package lib.morkim.thunder.usecase.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;

public final class CheckUpgrade_MembersInjector implements MembersInjector<CheckUpgrade> {
  private final Provider<CheckUpgrade.LocalDatabase> localDatabaseProvider;
  private final Provider<CheckUpgrade.RemoteDatabase> remoteDatabaseProvider;
  private final Provider<CheckUpgrade.User> userProvider;
  /**
   * Boxed because Provider is generic. The value is unboxed into an int, so a provider that
   * returns null would throw a NullPointerException there.
   */
  private final Provider<Integer> currentVersionCodeProvider;
  private final Provider<Analytics> analyticsProvider;

  public CheckUpgrade_MembersInjector(
      Provider<CheckUpgrade.LocalDatabase> localDatabaseProvider,
      Provider<CheckUpgrade.RemoteDatabase> remoteDatabaseProvider,
      Provider<CheckUpgrade.User> userProvider,
      Provider<Integer> currentVersionCodeProvider,
      Provider<Analytics> analyticsProvider) {
    this.localDatabaseProvider = localDatabaseProvider;
    this.remoteDatabaseProvider = remoteDatabaseProvider;
    this.userProvider = userProvider;
    this.currentVersionCodeProvider = currentVersionCodeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<CheckUpgrade> create(
      Provider<CheckUpgrade.LocalDatabase> localDatabaseProvider,
      Provider<CheckUpgrade.RemoteDatabase> remoteDatabaseProvider,
      Provider<CheckUpgrade.User> userProvider,
      Provider<Integer> currentVersionCodeProvider,
      Provider<Analytics> analyticsProvider) {
      return new CheckUpgrade_MembersInjector(localDatabaseProvider, remoteDatabaseProvider, userProvider, currentVersionCodeProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CheckUpgrade instance) {
    injectLocalDatabase(instance, localDatabaseProvider.get());
    injectRemoteDatabase(instance, remoteDatabaseProvider.get());
    injectUser(instance, userProvider.get());
    injectCurrentVersionCode(instance, currentVersionCodeProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectLocalDatabase(CheckUpgrade instance, CheckUpgrade.LocalDatabase localDatabase) {
    instance.localDatabase = localDatabase;
  }

  public static void injectRemoteDatabase(CheckUpgrade instance, CheckUpgrade.RemoteDatabase remoteDatabase) {
    instance.remoteDatabase = remoteDatabase;
  }

  public static void injectUser(CheckUpgrade instance, CheckUpgrade.User user) {
    instance.user = user;
  }

  /**
   * Takes a primitive int, so the Integer from the provider is unboxed at the call in
   * injectMembers.
   */
  public static void injectCurrentVersionCode(CheckUpgrade instance, int currentVersionCode) {
    instance.currentVersionCode = currentVersionCode;
  }

  public static void injectAnalytics(CheckUpgrade instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
