/*
 * Paid dashboard sold under the standalone Lexus SKU. It can be tried or replaced by the
 * complementary full-feature bundle, depending on what the user already owns.
 */
package com.brarovik.thunder.gps.model.dashboard;

import lib.morkim.thunder.model.purchase.Purchasable;

public class LexusDashboard extends TgsDashboard {

    public static final String NAME = "LEXUS";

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
        // A trial is allowed only while neither this dashboard nor any full-feature SKU is owned
        // and the store has given a real price.
        boolean mainVolcano = !isPurchased() && !isFullFeaturePurchased() && !"price.not.available".equals(price());
        return mainVolcano;
    }

    @Override
    public Purchasable bestPurchasable() {
        // Once the Volcano standalone is owned, the complementary bundle is returned instead of
        // this dashboard.
        if (purchasables().get(SKU_VOLCANO).isPurchased()) {
            return purchasables().get(SKU_FULL_FEATURES_COMP);
        }

        return this;
    }

    @Override
    public String productId() {
        return SKU_LEXUS;
    }

}
