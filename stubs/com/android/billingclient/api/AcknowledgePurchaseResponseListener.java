// Stand-in for Google Play Billing v4 (com.android.billingclient.api.AcknowledgePurchaseResponseListener): no machine here has the
// Play store app behind the served client; part of the billing service stand-in (see BillingClient).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
