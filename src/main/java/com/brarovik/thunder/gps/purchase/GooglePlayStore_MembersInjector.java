/*
 * Fills GooglePlayStore's two injected fields from dagger Providers. injectMembers asks each
 * provider for an instance and passes it to the static setters. The setters write the
 * package-private fields directly and can also be called on their own with ready values.
 */
package com.brarovik.thunder.gps.purchase;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.brarovik.thunder.iab.InAppBilling;

public final class GooglePlayStore_MembersInjector implements MembersInjector<GooglePlayStore> {
    private final Provider<InAppBilling> inAppBillingProvider;

    private final Provider<Analytics> analyticsProvider;

    public GooglePlayStore_MembersInjector(
        Provider<InAppBilling> inAppBillingProvider,
        Provider<Analytics> analyticsProvider) {
        this.inAppBillingProvider = inAppBillingProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<GooglePlayStore> create(
        Provider<InAppBilling> inAppBillingProvider,
        Provider<Analytics> analyticsProvider) {
        return new GooglePlayStore_MembersInjector(inAppBillingProvider, analyticsProvider);
    }

    /**
     * Calls get on both providers each time; whether that yields a new object depends on the
     * provider's binding.
     */
    @Override
    public void injectMembers(GooglePlayStore instance) {
        injectInAppBilling(instance, inAppBillingProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectInAppBilling(GooglePlayStore instance, InAppBilling inAppBilling) {
        instance.inAppBilling = inAppBilling;
    }

    public static void injectAnalytics(GooglePlayStore instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
