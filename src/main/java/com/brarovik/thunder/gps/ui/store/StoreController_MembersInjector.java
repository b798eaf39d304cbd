/*
 * Dagger members injector for StoreController. It holds one Provider per @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the controller's field.
 * The static inject methods make the same assignments one field at a time, and create is a factory
 * matching the constructor. The fields are assigned directly rather than through setters, so they
 * must stay non-private and the controller must stay in this package. Each provider is called once
 * per injectMembers call, so the provider's scoping decides whether controllers share the same
 * objects.
 */
package com.brarovik.thunder.gps.ui.store;

import com.brarovik.thunder.gps.purchase.PointOfSale;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.component.PurchasesManager;
import lib.morkim.thunder.model.app.User;

public final class StoreController_MembersInjector implements MembersInjector<StoreController> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Boolean> isPurchasesApplicableProvider;

  private final Provider<PurchasesManager> purchasesManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<PointOfSale> pointOfSaleProvider;

  public StoreController_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> isPurchasesApplicableProvider,
      Provider<PurchasesManager> purchasesManagerProvider,
      Provider<User> userProvider,
      Provider<PointOfSale> pointOfSaleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.isPurchasesApplicableProvider = isPurchasesApplicableProvider;
    this.purchasesManagerProvider = purchasesManagerProvider;
    this.userProvider = userProvider;
    this.pointOfSaleProvider = pointOfSaleProvider;
  }

  public static MembersInjector<StoreController> create(
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> isPurchasesApplicableProvider,
      Provider<PurchasesManager> purchasesManagerProvider,
      Provider<User> userProvider,
      Provider<PointOfSale> pointOfSaleProvider) {
    return new StoreController_MembersInjector(analyticsProvider, isPurchasesApplicableProvider, purchasesManagerProvider, userProvider, pointOfSaleProvider);
  }

  @Override
  public void injectMembers(StoreController instance) {
    // Assigns in a fixed order, and none of the assignments reads another field.
    injectAnalytics(instance, analyticsProvider.get());
    // The Boolean is unboxed into the primitive field, so a null from the provider would throw
    // NullPointerException here.
    injectIsPurchasesApplicable(instance, isPurchasesApplicableProvider.get());
    injectPurchasesManager(instance, purchasesManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectPointOfSale(instance, pointOfSaleProvider.get());
  }

  public static void injectAnalytics(StoreController instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Takes a primitive, so callers of this static form must already hold an unboxed value.
   */
  public static void injectIsPurchasesApplicable(StoreController instance,
      boolean isPurchasesApplicable) {
    instance.isPurchasesApplicable = isPurchasesApplicable;
  }

  public static void injectPurchasesManager(StoreController instance,
      PurchasesManager purchasesManager) {
    instance.purchasesManager = purchasesManager;
  }

  public static void injectUser(StoreController instance, User user) {
    instance.user = user;
  }

  public static void injectPointOfSale(StoreController instance, PointOfSale pointOfSale) {
    instance.pointOfSale = pointOfSale;
  }
}
