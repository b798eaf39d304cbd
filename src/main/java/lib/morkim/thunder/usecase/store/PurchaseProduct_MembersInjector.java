/*
 * Fills the four @Inject fields of a PurchaseProduct through Dagger's MembersInjector contract.
 * Each field has its own Provider, held for the injector's lifetime. On each call, injectMembers
 * asks every provider for a value and hands it to the matching static setter. The setters write
 * the package-private fields directly, which is why the class sits in the same package.
 */
package lib.morkim.thunder.usecase.store;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;

public final class PurchaseProduct_MembersInjector implements MembersInjector<PurchaseProduct> {
  private final Provider<PurchaseProduct.Merchant> merchantProvider;

  private final Provider<PurchaseProduct.User> userProvider;

  private final Provider<PurchaseProduct.Database> databaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public PurchaseProduct_MembersInjector(Provider<PurchaseProduct.Merchant> merchantProvider,
      Provider<PurchaseProduct.User> userProvider,
      Provider<PurchaseProduct.Database> databaseProvider, Provider<Analytics> analyticsProvider) {
    this.merchantProvider = merchantProvider;
    this.userProvider = userProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the interface type.
   */
  public static MembersInjector<PurchaseProduct> create(
      Provider<PurchaseProduct.Merchant> merchantProvider,
      Provider<PurchaseProduct.User> userProvider,
      Provider<PurchaseProduct.Database> databaseProvider, Provider<Analytics> analyticsProvider) {
    return new PurchaseProduct_MembersInjector(merchantProvider, userProvider, databaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PurchaseProduct instance) {
    // Providers are queried in the order merchant, user, database, analytics; a provider that
    // throws leaves the fields after it unchanged.
    injectMerchant(instance, merchantProvider.get());
    injectUser(instance, userProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static inject method can be called alone to set one field without touching the others.
   */
  public static void injectMerchant(PurchaseProduct instance, PurchaseProduct.Merchant merchant) {
    instance.merchant = merchant;
  }

  public static void injectUser(PurchaseProduct instance, PurchaseProduct.User user) {
    instance.user = user;
  }

  public static void injectDatabase(PurchaseProduct instance, PurchaseProduct.Database database) {
    instance.database = database;
  }

  public static void injectAnalytics(PurchaseProduct instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
