/*
 * Binds the store screen's dependencies around one StoreController passed in at construction. The
 * same controller is returned as the query and purchase user, the store controller, the trial
 * store step and the settings step. A PurchasableDatabase built from the injected Repository
 * serves as PurchaseProduct.Database, and the injected PurchasesManager serves as the query
 * inventory.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import com.brarovik.thunder.gps.database.PurchasableDatabase;
import com.brarovik.thunder.gps.flow.TrialFlow;
import com.brarovik.thunder.gps.ui.store.StoreController;

import dagger.Provides;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.PurchasesManager;
import lib.brarovik.thunder.dependency.PerActivity;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.QueryProducts;

@dagger.Module
public class StoreScreenModule {

    private StoreController storeController;

    /**
     * The controller is not null-checked here. A null only shows up later, as a
     * NullPointerException from a factory's check when a binding is first requested.
     */
    public StoreScreenModule(StoreController storeController) {
        this.storeController = storeController;
    }

    @PerActivity
    @Provides
    QueryProducts.User provideQueryProductsUser() {
        return storeController;
    }

    @PerActivity
    @Provides
    PurchaseProduct.User providePurchaseProductUser() { return storeController; }

    @PerActivity
    @Provides
    PurchasableDatabase providePurchasableDatabase(Repository repo) { return new PurchasableDatabase(repo); }

    @PerActivity
    @Provides
    StoreController provideStoreController() {
        return storeController;
    }

    @PerActivity
    @Provides
    TrialFlow.StoreStep provideTrialFlowStep() {
        return storeController;
    }

    @PerActivity
    @Provides
    SelectFlow.SettingsStep provideSettingsStep() {
        return storeController;
    }

    @PerActivity
    @Provides
    PurchaseProduct.Database providePurchaseProductDatabase(PurchasableDatabase database) {
        return database;
    }

    @PerActivity
    @Provides
    QueryProducts.Inventory provideQueryProductsInventory(PurchasesManager purchasesManager) {
        return purchasesManager;
    }
}
