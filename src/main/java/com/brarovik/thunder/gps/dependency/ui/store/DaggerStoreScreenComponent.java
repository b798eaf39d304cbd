/*
 * Builds the store screen's object graph from one StoreScreenModule and an AppComponent. The
 * constructor is private, so the Builder is the only way to create it. initialize wires every
 * provider once at construction, and the accessors and the two inject methods then pull from them.
 * Module bindings sit behind DoubleCheck, so each is made once per component on first use and then
 * reused. Values read through AppComponent methods such as repo, dashboardManager, queryMerchant,
 * purchaseMerchant and analytics are requested again on each call. Nothing is created during
 * initialize; objects appear only when an accessor or inject method runs.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import com.brarovik.thunder.gps.database.PurchasableDatabase;
import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.flow.TrialFlow;
import com.brarovik.thunder.gps.ui.store.StoreController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.component.PurchasesManager;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.PurchaseProduct_MembersInjector;
import lib.morkim.thunder.usecase.store.QueryProducts;
import lib.morkim.thunder.usecase.store.QueryProducts_MembersInjector;

public final class DaggerStoreScreenComponent implements StoreScreenComponent {
  /**
   * Uncached bridge to AppComponent.purchasesManager(). Only the cached inventory provider reads
   * it, so the manager is fetched once per component.
   */
  private Provider<PurchasesManager> purchasesManagerProvider;

  private Provider<QueryProducts.Inventory> provideQueryProductsInventoryProvider;

  private Provider<QueryProducts.User> provideQueryProductsUserProvider;

  private Provider<PurchaseProduct.User> providePurchaseProductUserProvider;

  private Provider<PurchasableDatabase> providePurchasableDatabaseProvider;

  private Provider<PurchaseProduct.Database> providePurchaseProductDatabaseProvider;

  private Provider<StoreController> provideStoreControllerProvider;

  /**
   * Uncached bridge to AppComponent.repo(), used only to build the PurchasableDatabase.
   * repository() below calls AppComponent directly instead of using this field.
   */
  private Provider<Repository> repoProvider;

  private Provider<TrialFlow.StoreStep> provideTrialFlowStepProvider;

  private Provider<SelectFlow.SettingsStep> provideSettingsStepProvider;

  /**
   * Kept for the accessors and inject methods that read AppComponent at call time rather than
   * through a provider field.
   */
  private final AppComponent appComponent;

  private DaggerStoreScreenComponent(StoreScreenModule storeScreenModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(storeScreenModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(StoreScreenModule storeScreenModuleParam, AppComponent appComponentParam) {
    // Order matters here. Each provider must be assigned before any factory that takes it is
    // created, because create stores the reference it is given. Moving a dependent line above its
    // dependency would make that factory hold null. So purchasesManagerProvider comes before the
    // inventory factory, repoProvider before the PurchasableDatabase factory, and that database
    // provider before the PurchaseProduct.Database factory.
    this.purchasesManagerProvider = new PurchasesManagerProvider(appComponentParam);
    this.provideQueryProductsInventoryProvider = DoubleCheck.provider(StoreScreenModule_ProvideQueryProductsInventoryFactory.create(
        storeScreenModuleParam, purchasesManagerProvider));
    this.provideQueryProductsUserProvider = DoubleCheck.provider(StoreScreenModule_ProvideQueryProductsUserFactory.create(storeScreenModuleParam));
    this.providePurchaseProductUserProvider = DoubleCheck.provider(StoreScreenModule_ProvidePurchaseProductUserFactory.create(storeScreenModuleParam));
    this.repoProvider = new RepoProvider(appComponentParam);
    this.providePurchasableDatabaseProvider = DoubleCheck.provider(StoreScreenModule_ProvidePurchasableDatabaseFactory.create(storeScreenModuleParam, repoProvider));
    // Wraps the cached PurchasableDatabase provider, and the module returns its argument
    // unchanged. The PurchaseProduct.Database given to purchases is therefore the same
    // PurchasableDatabase instance for the component's whole life.
    this.providePurchaseProductDatabaseProvider = DoubleCheck.provider(StoreScreenModule_ProvidePurchaseProductDatabaseFactory.create(storeScreenModuleParam, providePurchasableDatabaseProvider));
    // The module returns this same controller object as the query user, the purchase user, the
    // store step and the settings step. Those bindings are cached separately, but all of them
    // yield one instance.
    this.provideStoreControllerProvider = DoubleCheck.provider(StoreScreenModule_ProvideStoreControllerFactory.create(storeScreenModuleParam));
    this.provideTrialFlowStepProvider = DoubleCheck.provider(StoreScreenModule_ProvideTrialFlowStepFactory.create(storeScreenModuleParam));
    this.provideSettingsStepProvider = DoubleCheck.provider(StoreScreenModule_ProvideSettingsStepFactory.create(storeScreenModuleParam));
  }

  @Override
  public void inject(QueryProducts queryProducts) {
    injectQueryProducts(queryProducts);
  }

  @Override
  public void inject(PurchaseProduct purchaseProduct) {
    injectPurchaseProduct(purchaseProduct);
  }

  @Override
  public StoreController controller() {
    // The first call runs the module method through DoubleCheck; later calls return that same
    // controller.
    return provideStoreControllerProvider.get();
  }

  @Override
  public Repository repository() {
    // Throws a NullPointerException if AppComponent returns null. The result is not stored, so
    // each call asks AppComponent again.
    return Preconditions.checkNotNull(appComponent.repo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DashboardManager dashboardManager() {
    return Preconditions.checkNotNull(appComponent.dashboardManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TrialFlow.StoreStep storeStep() {
    return provideTrialFlowStepProvider.get();
  }

  @Override
  public SelectFlow.SettingsStep settingsStep() {
    return provideSettingsStepProvider.get();
  }

  /**
   * Sets the three fields QueryProducts needs. The inventory and user come from cached providers,
   * while the merchant is fetched from AppComponent and null-checked on every injection. Returns
   * the instance it was given.
   */
  private QueryProducts injectQueryProducts(QueryProducts instance) {
    QueryProducts_MembersInjector.injectInventory(instance, provideQueryProductsInventoryProvider.get());
    QueryProducts_MembersInjector.injectMerchant(instance, Preconditions.checkNotNull(appComponent.queryMerchant(), "Cannot return null from a non-@Nullable component method"));
    QueryProducts_MembersInjector.injectUser(instance, provideQueryProductsUserProvider.get());
    return instance;
  }

  private PurchaseProduct injectPurchaseProduct(PurchaseProduct instance) {
    // Injects merchant, user, database and analytics in that order. Merchant and analytics are
    // read fresh from AppComponent and null-checked; user and database come from the cached
    // providers.
    PurchaseProduct_MembersInjector.injectMerchant(instance, Preconditions.checkNotNull(appComponent.purchaseMerchant(), "Cannot return null from a non-@Nullable component method"));
    PurchaseProduct_MembersInjector.injectUser(instance, providePurchaseProductUserProvider.get());
    PurchaseProduct_MembersInjector.injectDatabase(instance, providePurchaseProductDatabaseProvider.get());
    PurchaseProduct_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Reads purchasesManager from AppComponent and null-checks it on every get. Any caching comes
   * from the DoubleCheck provider that wraps its consumer.
   */
  private static class PurchasesManagerProvider implements Provider<PurchasesManager> {
    private final AppComponent appComponent;

    PurchasesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PurchasesManager get() {
      return Preconditions.checkNotNull(appComponent.purchasesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepoProvider implements Provider<Repository> {
    private final AppComponent appComponent;

    RepoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(appComponent.repo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null at once. build then throws IllegalStateException if either value was
   * never set. The module is checked first, so if neither was set, the StoreScreenModule error is
   * the one reported.
   */
  public static final class Builder {
    private StoreScreenModule storeScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeScreenModule(StoreScreenModule storeScreenModule) {
      this.storeScreenModule = Preconditions.checkNotNull(storeScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StoreScreenComponent build() {
      Preconditions.checkBuilderRequirement(storeScreenModule, StoreScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreScreenComponent(storeScreenModule, appComponent);
    }
  }
}
