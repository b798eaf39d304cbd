/*
 * Runs a single product purchase. The injected Merchant makes the billing call first. Only when
 * that call returns without throwing is the Purchasable marked purchased, enabled, saved through
 * Database and reported to User as a success. Any of the three caught checked failures skips all
 * of those steps and reports the failure with the same Purchasable instead. The injected fields
 * are filled in onCreate, so onExecute depends on them having been set there.
 */
package lib.morkim.thunder.usecase.store;

import com.brarovik.tectonic.UseCase;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class PurchaseProduct
        extends UseCase<PurchaseProductRequest, PurchaseProductResult> {

    public interface Merchant {
        void purchase(int billingRequest, String productId, List<Object> systemData)
                throws PurchaseException, SetupException, ExecutionException;
    }

    @Inject
    Merchant merchant;

    public interface User {
        void onPurchaseSuccessful(Purchasable purchasable);
        void onPurchaseFailed(Throwable error, Purchasable purchasable);
    }

    @Inject
    User user;

    public interface Database {
        void save(Purchasable purchasable);
    }

    @Inject
    Database database;

    @Inject
    Analytics analytics;

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getPurchaseProductComponent().inject(this);
    }

    @Override
    protected void onExecute(PurchaseProductRequest requestData) {
        int billingRequest = requestData.billingRequest;
        Purchasable purchasable = requestData.purchasable;
        try {
            merchant.purchase(billingRequest, purchasable.productId(), requestData.systemData);

            PurchaseProductResult result = new PurchaseProductResult();
            result.purchasable = purchasable;
            // result.purchasable is the same object as purchasable, so purchased and enable both
            // change the instance that is saved and handed to the user.
            result.purchasable.purchased(true);
            purchasable.enable();
            database.save(purchasable);

            user.onPurchaseSuccessful(result.purchasable);

        } catch (SetupException | PurchaseException | ExecutionException e) {
            user.onPurchaseFailed(e, purchasable);
        }
        // Reached on the success path and on every caught failure, so the use case finishes either
        // way.
        finish();
    }

}
