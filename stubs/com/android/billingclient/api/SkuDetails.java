// Stand-in for Google Play Billing v4 (com.android.billingclient.api.SkuDetails): no machine here has the
// Play store app behind the served client; part of the billing service stand-in (see BillingClient).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of one product, kept as the JSON the store gives ("productId", "type", "title",
 * "description", "price").
 */
public class SkuDetails {

    private final String originalJson;
    private final String sku;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        sku = new JSONObject(jsonSkuDetails).getString("productId");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    String getSku() {
        return sku;
    }
}
