/*
 * Full-feature bundle under its own SKU, offered to users who already own one standalone paid
 * dashboard.
 */
package com.brarovik.thunder.gps.model.purchase;

import lib.morkim.thunder.model.purchase.Purchasable;

public class ComplementaryFullFeatures extends FullFeatures {

    @Override
    public String productId() {
        return "full.feature.complementary";
    }

    @Override
    public Purchasable bestPurchasable() {
        return this;
    }

    @Override
    public boolean isPurchasable() {
        boolean isPurchasable = super.isPurchasable();

        Purchasable purchasable = purchasables().get(SKU_FULL_FEATURES);
        // It can be bought only when the regular bundle is neither owned nor purchasable, so the
        // two bundles are never offered together.
        return isPurchasable && !purchasable.isPurchased() && !purchasable.isPurchasable();
    }
}
