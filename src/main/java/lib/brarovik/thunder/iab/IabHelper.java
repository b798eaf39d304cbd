package lib.brarovik.thunder.iab;

import com.android.billingclient.api.Purchase;

/**
 * Listener and exception types of the in-app billing callbacks; InAppBilling does the billing.
 */
public class IabHelper {

    /**
     * Callback that notifies when the billing setup has finished, successfully or not.
     */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    /**
     * Callback that notifies when a purchase has finished. info is the purchase the result is
     * about, or null when there is none.
     */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /**
     * Thrown when a purchase is launched while another asynchronous operation is still running.
     */
    public static class IabAsyncInProgressException extends Exception {
    }
}
