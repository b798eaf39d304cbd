/*
 * Paid dashboard sold under the standalone Volcano SKU. Its trial and best-offer rules mirror the
 * Lexus dashboard, with the two dashboards swapped.
 */
package com.brarovik.thunder.gps.model.dashboard;

import lib.morkim.thunder.model.purchase.Purchasable;

public class VolcanoDashboard extends TgsDashboard {

    public static final String NAME = "VOLCANO";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean isFree() {
        return false;
    }

    @Override
    public boolean canTry() {
        // A trial is allowed only while neither this dashboard nor full features is owned and the
        // store has given a real price.
        return !isPurchased() && !isFullFeaturePurchased() && !"price.not.available".equals(price());
    }

    @Override
    public Purchasable bestPurchasable() {
        // Once the Lexus standalone is owned, the complementary bundle is returned instead.
        if (purchasables().get(SKU_LEXUS).isPurchased()) {
            return purchasables().get(SKU_FULL_FEATURES_COMP);
        }

        return this;
    }

    @Override
    public String productId() {
        return SKU_VOLCANO;
    }

}
