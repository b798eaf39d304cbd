/*
 * Binds the one TgsThemeController passed to the constructor to four roles: the controller itself,
 * the user of product queries, the user of purchases, and the theme step. It also narrows
 * PurchasableDatabase, PurchasesManager and TutorialFlowImpl to the interfaces the use cases
 * expect, so those classes must implement them.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import com.brarovik.thunder.gps.database.PurchasableDatabase;
import com.brarovik.thunder.gps.ui.dashboard.TgsThemeController;

import dagger.Provides;

import lib.morkim.thunder.component.PurchasesManager;
import lib.brarovik.thunder.dependency.PerFragment;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.QueryProducts;

@dagger.Module
public class ThemeFragmentModule {

    /**
     * If null is passed to the constructor, each method returning this field yields null, and the
     * component's null checks then throw a NullPointerException on first use.
     */
    private TgsThemeController themeController;

    public ThemeFragmentModule(TgsThemeController themeController) {
        this.themeController = themeController;
    }

    @Provides
    QueryProducts.User provideQueryProductsUser() {
        return themeController;
    }

    @Provides
    PurchaseProduct.User providePurchaseProductUser() {
        return themeController;
    }

    @Provides
    TgsThemeController provideThemeController() {
        return themeController;
    }

    /**
     * Scoped per fragment, so the component keeps the first result. The other bindings of the same
     * controller are not cached.
     */
    @Provides
    @PerFragment
    SelectFlow.ThemeStep provideThemeStep() {
        return themeController;
    }

    @Provides
    PurchaseProduct.Database providePurchaseProductDatabase(PurchasableDatabase purchasableDatabase) {
        return purchasableDatabase;
    }

    @Provides
    QueryProducts.Inventory provideQueryProductsInventory(PurchasesManager purchasesManager) {
        return purchasesManager;
    }

    @Provides
    TutorialContract.Flow provideTutorialFlow(TutorialFlowImpl tutorialFlow) {
        return tutorialFlow;
    }

}
