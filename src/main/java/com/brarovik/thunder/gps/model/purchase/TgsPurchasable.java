/*
 * Purchase keys shared by every purchasable in the app.
 */
package com.brarovik.thunder.gps.model.purchase;

import lib.morkim.thunder.model.purchase.Purchasable;

public interface TgsPurchasable extends Purchasable {

    String SKU_FULL_FEATURES_COMP = "full.feature.complementary";
    String SKU_FULL_FEATURES      = "full.feature";

    String SKU_VOLCANO            = "dashboard.volcano.standalone";
    String SKU_LEXUS              = "dashboard.lexus.standalone";

    /**
     * The SKUs of the free dashboards are identical to their NAME constants, so the default
     * productId, which returns the name, also matches.
     */
    String SKU_CAMARO             = "CAMARO";
    String SKU_LAMBO              = "LAMBORGHINI";
    String SKU_PORSCHE            = "PORSCHE";
    String SKU_FERRARI            = "FERRARI";

}
