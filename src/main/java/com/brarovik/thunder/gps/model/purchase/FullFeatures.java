/*
 * Regular full-feature bundle that covers both paid dashboards. It checks ownership of the
 * component SKUs in the shared purchasables map to decide whether it can be bought, and which
 * offer fits best.
 */
package com.brarovik.thunder.gps.model.purchase;

import lib.morkim.thunder.model.purchase.BasePurchasable;
import lib.morkim.thunder.model.purchase.Purchasable;

public class FullFeatures extends BasePurchasable implements TgsPurchasable {

    @Override
    public String productId() {
        return SKU_FULL_FEATURES;
    }

    @Override
    public boolean isPurchasable() {
        boolean isPurchasable = super.isPurchasable();
        // Buying is blocked once any component is owned, whether that is the complementary bundle,
        // Volcano or Lexus.
        boolean allComponentsNotPurchased = !purchasables().get(SKU_FULL_FEATURES_COMP).isPurchased()
                && !purchasables().get(SKU_VOLCANO).isPurchased()
                && !purchasables().get(SKU_LEXUS).isPurchased();

        return isPurchasable && allComponentsNotPurchased;
    }

    @Override
    public void enable() {
        // Enabling the bundle enables the two paid dashboards it includes, through their entries
        // in the shared map.
        purchasables().get(SKU_VOLCANO).enable();
        purchasables().get(SKU_LEXUS).enable();
    }

    @Override
    public Purchasable bestPurchasable() {
        // If either standalone dashboard is already owned, the complementary bundle is returned in
        // place of this one.
        boolean impPurchased = purchasables().get(SKU_VOLCANO).isPurchased()
                || purchasables().get(SKU_LEXUS).isPurchased();
        if (!impPurchased) return this;
        else return purchasables().get(SKU_FULL_FEATURES_COMP);
    }

    @Override
    public boolean isFullFeaturePurchased() {
        return isPurchased();
    }

}
