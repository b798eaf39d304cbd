/*
 * Binds the purchase-related objects. It decides once per component whether purchases apply, by
 * comparing a version code stored through SpRepo. It builds the TgsPurchasesManager from the
 * repository and the DashboardManager. It also makes one GooglePlayStore serve as PointOfSale,
 * PurchaseProduct.Merchant and QueryProducts.Merchant.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import com.brarovik.thunder.gps.component.TgsPurchasesManager;
import com.brarovik.thunder.gps.purchase.GooglePlayStore;
import com.brarovik.thunder.gps.purchase.PointOfSale;

import dagger.Provides;

import javax.inject.Singleton;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.SpRepo;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.component.PurchasesManager;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.QueryProducts;

@dagger.Module
class PurchaseModule {

    private static final String PURCHASES_VERSION_CODE = "purchases.version.code";
    private static final String LATEST_VERSION_CODE = "latest.version.code";
    private static final int PRE_PURCHASES_VERSION_CODE = 68;

    @Provides
    @Singleton
    Boolean providePurchasesApplicable(Context context) {
        // The third argument, 0L, is the fallback value for the read; 0 is the value the check
        // below treats as not yet recorded.
        Long purchasesVersionCode = SpRepo.readLong(context, PURCHASES_VERSION_CODE, 0L);
        Long latestVersionCode = SpRepo.readLong(context, LATEST_VERSION_CODE, 0L);

        // First run: remember the version from which purchases apply
        if (purchasesVersionCode == 0) {
            // Worked cases: latest 50 stores 50 and yields false, while latest 0 or 200 stores
            // 1015001 and yields true. Because the value is written, later runs skip this branch
            // and give the same answer.
            purchasesVersionCode = (latestVersionCode > 0 && latestVersionCode <= PRE_PURCHASES_VERSION_CODE) ? latestVersionCode : 1015001L;
            SpRepo.writeLong(context, PURCHASES_VERSION_CODE, purchasesVersionCode);
        }

        return purchasesVersionCode > PRE_PURCHASES_VERSION_CODE;
    }

    @Provides
    @Singleton
    PurchasesManager providePurchasesManager(Repository repository, DashboardManager dashbaords) {
        return new TgsPurchasesManager(repository, dashbaords);
    }

    @Provides
    @Singleton
    GooglePlayStore provideGooglePlayStore() {
        return new GooglePlayStore();
    }

    @Provides
    PointOfSale providePointOfSale(GooglePlayStore googlePlayStore) {
        return googlePlayStore;
    }

    @Provides
    PurchaseProduct.Merchant providePurchaseProductMerchant(GooglePlayStore googlePlayStore) {
        return googlePlayStore;
    }

    @Provides
    QueryProducts.Merchant provideQueryProductsMerchant(GooglePlayStore googlePlayStore) {
        return googlePlayStore;
    }
}
