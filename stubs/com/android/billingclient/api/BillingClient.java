// Stand-in for Google Play Billing v4 (com.android.billingclient.api.BillingClient): no machine here has the Play
// store app behind the served client. This billing service connects, sells nothing and holds no purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * A billing service without a store: it connects, answers product details for the products of
 * {@link Catalogue}, and completes no purchase flow. Listeners are answered at once, on the
 * calling thread.
 */
public class BillingClient {

    /**
     * Purchases the service holds. Nothing in the app fills it: it is empty unless test code of
     * this package puts a purchase into it.
     */
    static final List<Purchase> heldPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        Purchase.PurchasesResult result = queryPurchases(skuType);
        List<Purchase> purchases = result.getPurchasesList();
        listener.onQueryPurchasesResponse(result.getBillingResult(), purchases != null ? purchases : new ArrayList<>());
    }

    /**
     * @deprecated in the served v4 API; kept because the app still calls it.
     */
    @Deprecated
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!connected)
            return new Purchase.PurchasesResult(disconnected(), null);

        List<Purchase> purchases = new ArrayList<>();
        if (SkuType.INAPP.equals(skuType)) {
            synchronized (heldPurchases) {
                purchases.addAll(heldPurchases);
            }
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), purchases);
    }

    /**
     * Details for the requested skus the catalogue lists; skus it does not list are left out.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!connected) {
            listener.onSkuDetailsResponse(disconnected(), null);
            return;
        }

        List<SkuDetails> details = new ArrayList<>();
        if (SkuType.INAPP.equals(params.getSkuType())) {
            for (String sku : params.getSkusList()) {
                SkuDetails skuDetails = Catalogue.details(sku);
                if (skuDetails != null)
                    details.add(skuDetails);
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
    }

    /**
     * Completes no purchase. The outcome goes both to the return value and to the
     * PurchasesUpdatedListener: ITEM_ALREADY_OWNED when a held purchase has the sku, otherwise
     * BILLING_UNAVAILABLE.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        if (!connected) {
            result = disconnected();
        } else if (findHeld(params.getSkuDetails().getSku(), null) != null) {
            result = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned");
        } else {
            result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE,
                    "No store on this machine: purchases cannot be made");
        }

        purchasesUpdatedListener.onPurchasesUpdated(result, null);
        return result;
    }

    /**
     * Acknowledges a held purchase; a token the service does not hold gives ITEM_NOT_OWNED.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!connected) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }

        Purchase purchase = findHeld(null, params.getPurchaseToken());
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Purchase not found"));
        } else {
            purchase.acknowledged = true;
            listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
        }
    }

    /**
     * The held purchase that has the sku (when sku is given) or the token (when token is given).
     */
    private static Purchase findHeld(String sku, String token) {
        synchronized (heldPurchases) {
            for (Purchase purchase : heldPurchases) {
                if (sku != null && purchase.getSkus().contains(sku))
                    return purchase;
                if (token != null && token.equals(purchase.getPurchaseToken()))
                    return purchase;
            }
        }
        return null;
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "startConnection was not called");
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Accepted for the served API; this service makes no purchase, pending or not.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null)
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            return new BillingClient(listener);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
    }
}
