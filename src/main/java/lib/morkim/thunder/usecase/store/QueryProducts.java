/*
 * Loads the paid Purchasables from Inventory and asks Merchant to fill in their store details,
 * then always reports a list to User through onQueryProductsSuccessful. If the merchant call
 * throws, the inventory's own list is sent instead, after resetPrices overwrites each item's
 * description and price with placeholder text. The injected fields are set in onCreate, and
 * onExecute relies on them being present.
 */
package lib.morkim.thunder.usecase.store;

import android.util.Log;

import com.brarovik.tectonic.UseCase;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import lib.morkim.thunder.model.purchase.Purchasable;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class QueryProducts extends UseCase<QueryProductsRequest, QueryProductsResult> {

    private static final String TAG = "QueryProducts";
    /**
     * Static, so the flag raised on a WrongGooglePlayVersion failure is shared by every
     * QueryProducts instance in the process.
     */
    private static boolean wrongGooglePlayError;

    public interface User {
        void onQueryProductsSuccessful(List<Purchasable> purchasables);

        void onStoreConnectionError();
    }

    @Inject
    User user;

    public interface Inventory {
        List<Purchasable> getPaidPurchasables();
    }

    @Inject
    Inventory inventory;

    public interface Merchant {
        List<Purchasable> requestProductsInfo(List<Purchasable> purchasables, List<Object> systemData)
                throws SetupException, ExecutionException, QueryProductsException, WrongGooglePlayVersion;
    }

    @Inject
    Merchant merchant;

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getQueryProductsComponent().inject(this);
    }

    @Override
    protected void onExecute(QueryProductsRequest requestData) {
        List<Purchasable> paidPurchasables = inventory.getPaidPurchasables();

        // Falls back to the inventory's own list if the store could not be queried
        List<Purchasable> purchasables = paidPurchasables;
        try {
            // When this throws, the catch blocks reset paidPurchasables in place, so the fallback
            // list the user receives carries the placeholder values.
            purchasables = merchant.requestProductsInfo(paidPurchasables, requestData.systemData);
        } catch (WrongGooglePlayVersion wrongGooglePlayVersion) {
            Log.i(TAG, "WrongGooglePlayVersion: " + wrongGooglePlayVersion.getMessage());
            wrongGooglePlayError = true;
            // WrongGooglePlayVersion is caught before the other failures so it can also raise the
            // static flag; the price reset is the same as in the generic branch.
            resetPrices(paidPurchasables);
        } catch (SetupException | ExecutionException | QueryProductsException e) {
            Log.i(TAG, "QueryProductsException: " + e.getMessage());
            resetPrices(paidPurchasables);
        } finally {
            // Placed in finally, so the user callback and finish run on success, on each caught
            // failure, and also when an unchecked exception escapes the merchant call.
            user.onQueryProductsSuccessful(purchasables);
            finish();
        }
    }

    /**
     * Mutates the given items in place; an empty list leaves nothing to change.
     */
    private void resetPrices(List<Purchasable> purchasables) {
        for (Purchasable purchasable : purchasables) {
            purchasable.description("Could not retrieve description");
            purchasable.price("price.not.available");
        }
    }
}
