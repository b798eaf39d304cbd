// Stand-in for Google Play Billing v4 (com.android.billingclient.api.BillingResult): no machine here has the
// Play store app behind the served client; part of the billing service stand-in (see BillingClient).
package com.android.billingclient.api;

/**
 * Response code and debug message of a billing call.
 */
public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
