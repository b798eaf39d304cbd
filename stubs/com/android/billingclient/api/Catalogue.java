// Part of the stand-in for Google Play Billing v4 (see BillingClient): the products this billing service
// answers details for, with the titles, descriptions and prices the app's own TestPlayStore shows.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-app products of the billing service stand-in: sku, title, description, price. The free
 * dashboards (CAMARO, LAMBORGHINI, PORSCHE, FERRARI) are not sold, so they are not listed.
 */
final class Catalogue {

    private static final String[][] PRODUCTS = {
            {"full.feature", "Full Features", "Purchase full features and future themes", "$1.99"},
            {"full.feature.complementary", "Full Features", "Unlocks Volcano and Lexus Dashboards as well as future added dashboards", "$0.99"},
            {"dashboard.lexus.standalone", "Lexus Dashboard", "Unlocks Lexus dashboard", "$1.29"},
            {"dashboard.volcano.standalone", "Volcano Dashboard", "Unlocks Volcano dashboard", "$1.69"},
    };

    private Catalogue() {
    }

    /**
     * The details of sku, or null when the catalogue does not list it.
     */
    static SkuDetails details(String sku) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(sku)) {
                try {
                    JSONObject json = new JSONObject()
                            .put("productId", product[0])
                            .put("type", BillingClient.SkuType.INAPP)
                            .put("title", product[1])
                            .put("description", product[2])
                            .put("price", product[3]);
                    return new SkuDetails(json.toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
