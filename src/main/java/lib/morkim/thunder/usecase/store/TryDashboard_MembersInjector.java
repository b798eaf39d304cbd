/*
 * Fills the database and inventory fields of a TryDashboard for Dagger's MembersInjector
 * interface. Each field keeps its own Provider, and injectMembers takes one value from each per
 * call. It passes that value to the static setter, which writes the package-private field
 * directly.
 */
package lib.morkim.thunder.usecase.store;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TryDashboard_MembersInjector implements MembersInjector<TryDashboard> {
  private final Provider<TryDashboard.Database> databaseProvider;

  private final Provider<TryDashboard.Inventory> inventoryProvider;

  public TryDashboard_MembersInjector(Provider<TryDashboard.Database> databaseProvider,
      Provider<TryDashboard.Inventory> inventoryProvider) {
    this.databaseProvider = databaseProvider;
    this.inventoryProvider = inventoryProvider;
  }

  /**
   * Static factory that does what the constructor does, typed as the interface.
   */
  public static MembersInjector<TryDashboard> create(
      Provider<TryDashboard.Database> databaseProvider,
      Provider<TryDashboard.Inventory> inventoryProvider) {
    return new TryDashboard_MembersInjector(databaseProvider, inventoryProvider);
  }

  @Override
  public void injectMembers(TryDashboard instance) {
    // Database is resolved before inventory; a provider that throws leaves the later field
    // untouched.
    injectDatabase(instance, databaseProvider.get());
    injectInventory(instance, inventoryProvider.get());
  }

  public static void injectDatabase(TryDashboard instance, TryDashboard.Database database) {
    instance.database = database;
  }

  public static void injectInventory(TryDashboard instance, TryDashboard.Inventory inventory) {
    instance.inventory = inventory;
  }
}
