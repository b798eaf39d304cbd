/*
 * Builds the object graph for the theme fragment. The Builder takes a ThemeFragmentModule and an
 * AppComponent, and the component then hands out the theme controller and theme step and fills the
 * fields of TgsThemeController, QueryProducts and PurchaseProduct objects. App-wide objects such
 * as analytics, settings and the purchases manager come from AppComponent getters, each
 * null-checked on every read. Fragment-level objects come from the module's static provide
 * helpers. Only the theme step is cached; every other value is fetched or built again on each
 * call.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import com.brarovik.thunder.gps.database.PurchasableDatabase;
import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.ui.dashboard.TgsThemeController;
import com.brarovik.thunder.gps.ui.dashboard.TgsThemeController_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.morkim.thunder.ui.dashboard.ThemeController_MembersInjector;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.PurchaseProduct_MembersInjector;
import lib.morkim.thunder.usecase.store.QueryProducts;
import lib.morkim.thunder.usecase.store.QueryProducts_MembersInjector;

public final class DaggerThemeFragmentComponent implements ThemeFragmentComponent {
  private final ThemeFragmentModule themeFragmentModule;

  private final AppComponent appComponent;

  /**
   * Holds a DoubleCheck wrapper, so the first theme step produced is kept and reused for this
   * component's lifetime, matching the module's per-fragment scope.
   */
  private Provider<SelectFlow.ThemeStep> provideThemeStepProvider;

  private DaggerThemeFragmentComponent(ThemeFragmentModule themeFragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.themeFragmentModule = themeFragmentModuleParam;
    // Runs only after both fields are set, so the provider exists before themeStep() can be
    // called.
    initialize(themeFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Narrows the app-wide purchases manager to the inventory that a product query needs. This runs
   * again each time a QueryProducts is injected.
   */
  private QueryProducts.Inventory inventory() {
    return ThemeFragmentModule_ProvideQueryProductsInventoryFactory.provideQueryProductsInventory(themeFragmentModule, Preconditions.checkNotNull(appComponent.purchasesManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PurchasableDatabase purchasableDatabase() {
    // A new PurchasableDatabase wrapping the app repository is built on every call, so two
    // injected PurchaseProduct objects never share one instance through this method.
    return new PurchasableDatabase(Preconditions.checkNotNull(appComponent.repo(), "Cannot return null from a non-@Nullable component method"));
  }

  private PurchaseProduct.Database database() {
    return ThemeFragmentModule_ProvidePurchaseProductDatabaseFactory.providePurchaseProductDatabase(themeFragmentModule, purchasableDatabase());
  }

  /**
   * Passes AppComponent's tutorial flow through the module, so the controller receives it under
   * the TutorialContract.Flow type.
   */
  private TutorialContract.Flow flow() {
    return ThemeFragmentModule_ProvideTutorialFlowFactory.provideTutorialFlow(themeFragmentModule, Preconditions.checkNotNull(appComponent.tutorialFlow(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ThemeFragmentModule themeFragmentModuleParam,
      final AppComponent appComponentParam) {
    // The wrapper is built once here rather than per call, so every later themeStep() call goes
    // through the same cache.
    this.provideThemeStepProvider = DoubleCheck.provider(ThemeFragmentModule_ProvideThemeStepFactory.create(themeFragmentModuleParam));
  }

  @Override
  public TgsThemeController controller() {
    // Not cached: each call asks the module again, which returns the controller stored in its
    // field.
    return ThemeFragmentModule_ProvideThemeControllerFactory.provideThemeController(themeFragmentModule);
  }

  @Override
  public SelectFlow.ThemeStep themeStep() {
    // The first call invokes the module and stores the result; later calls return that stored
    // instance.
    return provideThemeStepProvider.get();
  }

  @Override
  public void inject(TgsThemeController tgsThemeController) {
    injectTgsThemeController(tgsThemeController);
  }

  @Override
  public void inject(QueryProducts queryProducts) {
    injectQueryProducts(queryProducts);
  }

  @Override
  public void inject(PurchaseProduct purchaseProduct) {
    injectPurchaseProduct(purchaseProduct);
  }

  /**
   * Sets the inventory, then the merchant, then the user. The user is the theme controller held by
   * the module. If AppComponent returns a null merchant, a NullPointerException is thrown after
   * the inventory is set but before the user is, leaving the object partly filled.
   */
  private QueryProducts injectQueryProducts(QueryProducts instance) {
    QueryProducts_MembersInjector.injectInventory(instance, inventory());
    QueryProducts_MembersInjector.injectMerchant(instance, Preconditions.checkNotNull(appComponent.queryMerchant(), "Cannot return null from a non-@Nullable component method"));
    QueryProducts_MembersInjector.injectUser(instance, ThemeFragmentModule_ProvideQueryProductsUserFactory.provideQueryProductsUser(themeFragmentModule));
    return instance;
  }

  /**
   * Fills the merchant, user, database and analytics in that order. The database is a fresh
   * PurchasableDatabase on each injection.
   */
  private PurchaseProduct injectPurchaseProduct(PurchaseProduct instance) {
    PurchaseProduct_MembersInjector.injectMerchant(instance, Preconditions.checkNotNull(appComponent.purchaseMerchant(), "Cannot return null from a non-@Nullable component method"));
    PurchaseProduct_MembersInjector.injectUser(instance, ThemeFragmentModule_ProvidePurchaseProductUserFactory.providePurchaseProductUser(themeFragmentModule));
    PurchaseProduct_MembersInjector.injectDatabase(instance, database());
    PurchaseProduct_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the base ThemeController fields first, then the TgsThemeController ones. Each
   * AppComponent getter is null-checked as it is read, so the first null stops injection and
   * leaves the later fields unset.
   */
  private TgsThemeController injectTgsThemeController(TgsThemeController instance) {
    ThemeController_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    ThemeController_MembersInjector.injectDashboardManager(instance, Preconditions.checkNotNull(appComponent.dashboardManager(), "Cannot return null from a non-@Nullable component method"));
    ThemeController_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    ThemeController_MembersInjector.injectConnector(instance, Preconditions.checkNotNull(appComponent.signalsConnector(), "Cannot return null from a non-@Nullable component method"));
    ThemeController_MembersInjector.injectCurrentTrip(instance, Preconditions.checkNotNull(appComponent.currentTrip(), "Cannot return null from a non-@Nullable component method"));
    ThemeController_MembersInjector.injectLastTrip(instance, Preconditions.checkNotNull(appComponent.lastTrip(), "Cannot return null from a non-@Nullable component method"));
    ThemeController_MembersInjector.injectOdometer(instance, Preconditions.checkNotNull(appComponent.odometer(), "Cannot return null from a non-@Nullable component method"));
    ThemeController_MembersInjector.injectSpeedAlarm(instance, Preconditions.checkNotNull(appComponent.speedAlarm(), "Cannot return null from a non-@Nullable component method"));
    ThemeController_MembersInjector.injectTutorialFlow(instance, flow());
    TgsThemeController_MembersInjector.injectIsPurchasesApplicable(instance, Preconditions.checkNotNull(appComponent.purchasesApplicable(), "Cannot return null from a non-@Nullable component method"));
    TgsThemeController_MembersInjector.injectPurchasesManager(instance, Preconditions.checkNotNull(appComponent.purchasesManager(), "Cannot return null from a non-@Nullable component method"));
    TgsThemeController_MembersInjector.injectPointOfSale(instance, Preconditions.checkNotNull(appComponent.pointOfSale(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject a null argument at once with a NullPointerException, and build() refuses
   * to proceed if either setter was never called.
   */
  public static final class Builder {
    private ThemeFragmentModule themeFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder themeFragmentModule(ThemeFragmentModule themeFragmentModule) {
      this.themeFragmentModule = Preconditions.checkNotNull(themeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ThemeFragmentComponent build() {
      // checkBuilderRequirement throws an IllegalStateException when the required value was never
      // set.
      Preconditions.checkBuilderRequirement(themeFragmentModule, ThemeFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerThemeFragmentComponent(themeFragmentModule, appComponent);
    }
  }
}
