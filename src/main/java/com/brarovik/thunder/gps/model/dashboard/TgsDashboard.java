/*
 * Base for every dashboard: it links the library Dashboard to the app's purchase SKUs. Each
 * instance gets a random id and the shared trial period. Full-feature ownership is looked up in
 * the shared purchasables map.
 */
package com.brarovik.thunder.gps.model.dashboard;

import com.brarovik.thunder.gps.model.di.TgsModelInjector;
import com.brarovik.thunder.gps.model.purchase.TgsPurchasable;

import java.util.Map;
import java.util.UUID;

import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.purchase.Purchasable;

public abstract class TgsDashboard extends Dashboard implements TgsPurchasable {

    /**
     * Read once when the class loads, so TgsModelInjector must already hold a component at that
     * point.
     */
    private static final long DASHBOARD_TRIAL_PERIOD = TgsModelInjector.getTgsModelComponent().dashboardTrialPeriod();

    public TgsDashboard() {
        setSysId(UUID.randomUUID());
        // A start date of zero means every new instance begins with no trial started.
        setTrialStartDate(0);
        setTrialPeriod(DASHBOARD_TRIAL_PERIOD);
    }

    /**
     * By default the product id is the dashboard's name, and subclasses override it when their SKU
     * is different.
     */
    @Override
    public String productId() {
        return getName();
    }

    @Override
    public boolean isFullFeaturePurchased() {
        Map<String, Purchasable> purchasables = purchasables();

        // The map must contain both full-feature keys. Owning either one, bought or complementary,
        // counts as full features.
        if (purchasables == null) return false;

        return purchasables.get(SKU_FULL_FEATURES).isPurchased() ||
             purchasables.get(SKU_FULL_FEATURES_COMP).isPurchased();
    }

}
