/*
 * Holds the purchasable items, keyed by SKU, that a subclass loads, and answers store queries by
 * filtering them on purchase state. initialize must run before any query, since the map stays null
 * until loadPurchases fills it.
 */
package lib.morkim.thunder.component;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.morkim.thunder.usecase.store.QueryProducts;

public abstract class PurchasesManager implements QueryProducts.Inventory, Serializable {

    protected final Repository repo;

    private Map<String, Purchasable> purchasables;

    protected PurchasesManager(Repository repo) {
        this.repo = repo;
    }

    protected void initialize() {
        purchasables = loadPurchases();
    }

    protected abstract Map<String, Purchasable> loadPurchases();

    /**
     * Keeps items that are already purchased, free, or can be bought, in the map's key order.
     */
    public List<Purchasable> getAvailablePurchasables() {
        List<Purchasable> result = new ArrayList<>();

        for (String key : purchasables.keySet()) {
            Purchasable purchasable = purchasables.get(key);

            if (purchasable.isPurchased() || purchasable.isFree() || purchasable.isPurchasable()) {
                result.add(purchasable);
            }
        }

        return result;
    }

    @Override
    public List<Purchasable> getPaidPurchasables() {
        List<Purchasable> result = new ArrayList<>();

        for (String key : purchasables.keySet()) {
            Purchasable purchasable = purchasables.get(key);

            if (!purchasable.isFree()) {
                result.add(purchasable);
            }
        }

        return result;
    }

    /**
     * Stops at the first purchased item; returns false for an empty map.
     */
    public boolean atLeastOnePurchase() {
        for (String key : purchasables.keySet()) {
            Purchasable purchasable = purchasables.get(key);
            if (purchasable.isPurchased()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null for an unknown SKU.
     */
    public Purchasable get(String sku) {
        return purchasables.get(sku);
    }

}
