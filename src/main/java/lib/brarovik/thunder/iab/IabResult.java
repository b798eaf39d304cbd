package lib.brarovik.thunder.iab;

import com.android.billingclient.api.BillingClient;

/**
 * Represents the result of an in-app billing operation: a response code
 * (a BillingClient.BillingResponseCode) and a message. Only OK is a success.
 */
public class IabResult {

    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() { return mResponse; }

    public String getMessage() { return mMessage; }

    public boolean isSuccess() { return mResponse == BillingClient.BillingResponseCode.OK; }

    public boolean isFailure() { return !isSuccess(); }

    @Override
    public String toString() { return "IabResult: " + getMessage() + " (response: " + mResponse + ")"; }
}
