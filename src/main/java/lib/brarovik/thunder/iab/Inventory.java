package lib.brarovik.thunder.iab;

import com.android.billingclient.api.Purchase;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a block of information about in-app items: the product details and the purchases
 * the store returned, each keyed by sku.
 */
public class Inventory {

    Map<String, SkuDetails> mSkuMap = new HashMap<>();
    Map<String, Purchase> mPurchaseMap = new HashMap<>();

    /** Returns the listing details for an in-app product, or null if there are none. */
    public SkuDetails getSkuDetails(String sku) {
        return mSkuMap.get(sku);
    }

    /** Returns whether or not there exists a purchase of the given product. */
    public boolean hasPurchase(String sku) {
        return mPurchaseMap.containsKey(sku);
    }

    /** Return whether or not details about the given product are available. */
    public boolean hasDetails(String sku) {
        return mSkuMap.containsKey(sku);
    }

    /** A purchase of several skus is kept under each of them. */
    void addPurchase(Purchase p) {
        for (String sku : p.getSkus()) {
            mPurchaseMap.put(sku, p);
        }
    }

    void addSkuDetails(SkuDetails d) {
        mSkuMap.put(d.getSku(), d);
    }
}
