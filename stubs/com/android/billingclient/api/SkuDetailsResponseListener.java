// Stand-in for Google Play Billing v4 (com.android.billingclient.api.SkuDetailsResponseListener): no machine here has the
// Play store app behind the served client; part of the billing service stand-in (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

/**
 * skuDetailsList is null when the query failed.
 */
public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
