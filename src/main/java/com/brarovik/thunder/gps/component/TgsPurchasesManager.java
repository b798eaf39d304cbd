/*
 * Builds this app's catalogue of purchasable items, keyed by purchase name, for the shared
 * PurchasesManager base. The two feature bundles are created fresh each time, while the four
 * dashboards come from the injected DashboardManager, so that manager must already hold them when
 * initialize() runs from the constructor. Once the map is filled, each item's purchasables method
 * is called with the whole map.
 */
package com.brarovik.thunder.gps.component;

import com.brarovik.thunder.gps.model.purchase.ComplementaryFullFeatures;
import com.brarovik.thunder.gps.model.purchase.FullFeatures;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.component.PurchasesManager;
import lib.morkim.thunder.model.purchase.Purchasable;

public class TgsPurchasesManager extends PurchasesManager {

    private final DashboardManager dashboardManager;

    @Inject
    public TgsPurchasesManager(Repository repository,
                               DashboardManager dashboardManager) {
        super(repository);
        this.dashboardManager = dashboardManager;

        // initialize() comes last, so loadPurchases, if reached from it, already has
        // dashboardManager.
        initialize();
    }

    @Override
    protected Map<String, Purchasable> loadPurchases() {
        // The TreeMap orders and deduplicates keys by this comparator rather than by string order:
        // full.feature, full.feature.complementary, volcano, lexus, PORSCHE, FERRARI, CAMARO,
        // LAMBORGHINI. Every other key ranks 8, so two unlisted keys compare equal and the second
        // put replaces the first.
        Map<String, Purchasable> map = new TreeMap<String, Purchasable>(new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return findRank(lhs) - findRank(rhs);
            }

            private int findRank(String name) {
                if ("full.feature".equals(name))
                    return 0;

                if ("full.feature.complementary".equals(name))
                    return 1;

                if ("dashboard.volcano.standalone".equals(name))
                    return 2;

                if ("dashboard.lexus.standalone".equals(name))
                    return 3;

                if ("PORSCHE".equals(name))
                    return 4;

                if ("FERRARI".equals(name))
                    return 5;

                if ("CAMARO".equals(name))
                    return 6;

                if ("LAMBORGHINI".equals(name))
                    return 7;

                return 8;
            }
        });

        // Insertion order here differs from rank order, and the map reorders the entries. Example:
        // PORSCHE is put after FERRARI but is iterated before it, because it ranks 4 against 5.
        map.put("full.feature", new FullFeatures());
        map.put("full.feature.complementary", new ComplementaryFullFeatures());
        // Dashboards are stored as Purchasable entries. A null from getDashboard would be stored
        // and would then throw a NullPointerException in the loop below.
        map.put("dashboard.volcano.standalone", dashboardManager.getDashboard("VOLCANO"));
        map.put("dashboard.lexus.standalone", dashboardManager.getDashboard("LEXUS"));
        map.put("FERRARI", dashboardManager.getDashboard("FERRARI"));
        map.put("CAMARO", dashboardManager.getDashboard("CAMARO"));
        map.put("PORSCHE", dashboardManager.getDashboard("PORSCHE"));
        map.put("LAMBORGHINI", dashboardManager.getDashboard("LAMBORGHINI"));

        // Runs only after all eight entries are in, so every item receives the complete map,
        // visited in rank order.
        for (String featureName : map.keySet())
            map.get(featureName).purchasables(map);

        return map;
    }
}
