/*
 * Adapts the Play Billing client to IabHelper-style listener callbacks. startSetup must run first,
 * because the other methods use the client it builds. queryInventory chains an owned-purchases
 * query into a SKU-details query and blocks on a future until both finish. launchPurchaseFlow
 * looks up one SKU and opens the billing screen. The client then reports the outcome to
 * onPurchasesUpdated, which passes purchases to handlePurchases to verify the signature,
 * acknowledge if needed and notify the listener that launchPurchaseFlow saved.
 */
package lib.brarovik.thunder.iab;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public class InAppBilling implements PurchasesUpdatedListener {

    /**
     * Key passed to IabSecurity.verifyPurchase when checking each purchase's signature.
     */
    private final String signatureBase64;
    /**
     * Set only when setup reports OK and never cleared here, so calling startSetup again after a
     * success throws.
     */
    private boolean isConnected;
    private BillingClient billingClient;
    /**
     * Listener from the latest launchPurchaseFlow. Both onPurchasesUpdated and handlePurchases
     * report through it, so it must be set before any purchase update arrives.
     */
    private IabHelper.OnIabPurchaseFinishedListener onIabPurchaseFinishedListener;

    public InAppBilling(String signatureBase64) {
        this.signatureBase64 = signatureBase64;
    }

    public void startSetup(Context context, final IabHelper.OnIabSetupFinishedListener listener) {
        if (isConnected) {
            throw new IllegalStateException();
        }

        // The client delivers purchase results to this object's onPurchasesUpdated, and pending
        // purchases are allowed, which is why handlePurchases has a PENDING case.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Every setup code other than OK is reported as BILLING_UNAVAILABLE; the original
                // code is not passed on.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isConnected = true;
                    listener.onIabSetupFinished(new IabResult(BillingClient.BillingResponseCode.OK, ""));
                } else {
                    listener.onIabSetupFinished(new IabResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service disconnected"));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection gives the listener the same result as a failed setup, and
                // isConnected keeps its value.
                listener.onIabSetupFinished(new IabResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service disconnected"));
            }
        });
    }

    public Inventory queryInventory(List<String> skuList) throws IabException {
        // Carries the result of the two nested callbacks back to this thread. Because
        // queryInventory blocks on it, it must not be called from the thread that delivers billing
        // callbacks.
        final SettableFuture<Inventory> queryReply = SettableFuture.create();

        final Inventory inventory = new Inventory();

        try {
            // Params are prepared here and built inside the purchases callback; the SKU list
            // limits details to the requested in-app items.
            final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                    // Every owned in-app purchase is added whether or not its SKU is in skuList,
                    // and the billing result code is not checked here.
                    for (Purchase purchase : purchases) {
                        inventory.addPurchase(purchase);
                    }

                    // The details query starts only after purchases have been collected, so the
                    // inventory holds both when the future is set.
                    billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                            if (skuDetailsList != null) {
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    try {
                                        // Each details entry is parsed again from its JSON into
                                        // this package's SkuDetails type. If parsing fails, the
                                        // future takes the exception, and the later set has no
                                        // effect because a future completes only once.
                                        inventory.addSkuDetails(new lib.brarovik.thunder.iab.SkuDetails(skuDetails.getOriginalJson()));
                                    } catch (JSONException e) {
                                        queryReply.setException(e);
                                    }
                                }

                                queryReply.set(inventory);
                            } else {
                                // A null details list becomes an IabException, which the catch
                                // below rethrows unchanged.
                                queryReply.setException(new IabException(new IabResult(BillingClient.BillingResponseCode.ERROR, "unknown query error")));
                            }
                        }
                    });
                }
            });


            return queryReply.get();

        } catch (InterruptedException e) {
            // After an interrupt the method falls through to the final return and gives null.
            e.printStackTrace();
        } catch (ExecutionException e) {
            // An IabException cause is rethrown as is; any other cause, such as a JSONException,
            // is wrapped in an ERROR IabException.
            if (e.getCause() instanceof IabException) {
                throw (IabException) e.getCause();
            }
            throw new IabException(BillingClient.BillingResponseCode.ERROR, "unknown query error", e);
        }

        return null;
    }

    public void launchPurchaseFlow(final Activity activity, String sku, int requestCode, IabHelper.OnIabPurchaseFinishedListener listener, String extraData) throws IabHelper.IabAsyncInProgressException {
        // Stored before the query so that the async callbacks and onPurchasesUpdated report to
        // this caller; a later launch replaces it.
        onIabPurchaseFinishedListener = listener;

        List<String> skuList = new ArrayList<>();
        skuList.add(sku);

        final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Only the first returned details entry is used to launch the flow.
                            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();

                                billingClient.launchBillingFlow(activity, billingFlowParams);
                            } else {
                                // An OK response with no details is reported as ITEM_UNAVAILABLE
                                // with no purchase attached.
                                onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Item not found"), null);
                            }
                        } else {
                            // Any other response code is reported as ERROR with the client's debug
                            // message.
                            onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.ERROR, billingResult.getDebugMessage()), null);
                        }
                    }
                }
        );
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // OK with a list passes the purchases on. OK with a null list matches none of the middle
        // branches, so it reaches the final one and is reported as ERROR.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            handlePurchases(list);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // For an item already owned, the owned purchases are fetched with the synchronous
            // queryPurchases call and handled like new ones, so the listener still hears about the
            // existing purchase.
            Purchase.PurchasesResult queryAlreadyPurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult.getPurchasesList();

            // If that list is null, the listener is not called at all.
            if (alreadyPurchases != null) {
                handlePurchases(alreadyPurchases);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancellation keeps its own USER_CANCELED code instead of being folded into ERROR.
            onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.USER_CANCELED, billingResult.getDebugMessage()), null);
        } else {
            onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.ERROR, billingResult.getDebugMessage()), null);
        }
    }

    /**
     * Reports once per purchase through the stored listener, so one update carrying several
     * purchases produces several callbacks. For PURCHASED items that still need acknowledging, the
     * callback comes only after the acknowledgement succeeds.
     */
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            switch (purchase.getPurchaseState()) {
                case Purchase.PurchaseState.PENDING:
                    // A pending purchase is reported as ERROR, with the purchase attached.
                    onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.ERROR, "purchase pending"), purchase);
                    break;
                case Purchase.PurchaseState.PURCHASED:
                    // The signature is checked against the original JSON before any
                    // acknowledgement; if the check fails, ERROR is reported and nothing is
                    // acknowledged.
                    if (verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                        // An unacknowledged purchase is acknowledged by its token. The listener is
                        // told only when that returns OK, so a failed acknowledgement produces no
                        // callback.
                        if (!purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(purchase.getPurchaseToken())
                                            .build();

                            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                    new AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                                onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.OK, "purchase acknowledged"), purchase);
                                            }
                                        }
                                    });
                        } else {
                            // A purchase that is already acknowledged is reported as OK at once.
                            onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.OK, "purchase successful and already acknowledged"), purchase);
                        }
                    } else {
                        onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.ERROR, "unable to verify signature"), purchase);
                    }

                    break;
                // UNSPECIFIED_STATE is reported as ERROR, with the purchase attached.
                case Purchase.PurchaseState.UNSPECIFIED_STATE:
                    onIabPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.ERROR, "unknown purchase error"), purchase);
                    break;

            }
        }
    }

    /**
     * An IOException from the check counts as an invalid signature, so the purchase is reported as
     * unverified.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return IabSecurity.verifyPurchase(signatureBase64, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }
}
