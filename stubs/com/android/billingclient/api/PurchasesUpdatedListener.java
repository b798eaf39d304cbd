// Stand-in for Google Play Billing v4 (com.android.billingclient.api.PurchasesUpdatedListener): no machine here has the
// Play store app behind the served client; part of the billing service stand-in (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

/**
 * Hears the outcome of a purchase flow; purchases is null when the flow bought nothing.
 */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
