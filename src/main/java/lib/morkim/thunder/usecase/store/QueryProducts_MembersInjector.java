/*
 * Sets the three @Inject fields of a QueryProducts through Dagger's MembersInjector interface. One
 * Provider per field is kept for the injector's lifetime. On every call, injectMembers draws a
 * fresh value from each provider and writes it through the matching static setter into the
 * package-private field.
 */
package lib.morkim.thunder.usecase.store;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryProducts_MembersInjector implements MembersInjector<QueryProducts> {
  private final Provider<QueryProducts.Inventory> inventoryProvider;

  private final Provider<QueryProducts.Merchant> merchantProvider;

  private final Provider<QueryProducts.User> userProvider;

  public QueryProducts_MembersInjector(Provider<QueryProducts.Inventory> inventoryProvider,
      Provider<QueryProducts.Merchant> merchantProvider,
      Provider<QueryProducts.User> userProvider) {
    this.inventoryProvider = inventoryProvider;
    this.merchantProvider = merchantProvider;
    this.userProvider = userProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the interface type.
   */
  public static MembersInjector<QueryProducts> create(
      Provider<QueryProducts.Inventory> inventoryProvider,
      Provider<QueryProducts.Merchant> merchantProvider,
      Provider<QueryProducts.User> userProvider) {
    return new QueryProducts_MembersInjector(inventoryProvider, merchantProvider, userProvider);
  }

  @Override
  public void injectMembers(QueryProducts instance) {
    // Order is inventory, merchant, then user; if a provider throws, the fields after it stay as
    // they were.
    injectInventory(instance, inventoryProvider.get());
    injectMerchant(instance, merchantProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectInventory(QueryProducts instance,
      QueryProducts.Inventory inventory) {
    instance.inventory = inventory;
  }

  public static void injectMerchant(QueryProducts instance, QueryProducts.Merchant merchant) {
    instance.merchant = merchant;
  }

  public static void injectUser(QueryProducts instance, QueryProducts.User user) {
    instance.user = user;
  }
}
