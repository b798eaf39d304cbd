/*
 * Declares the activity-scoped store screen graph, which draws shared objects from AppComponent
 * and screen objects from one StoreScreenModule. It adds the inject methods of
 * QueryProductsComponent and PurchaseProductComponent, plus accessors for the repository,
 * dashboard manager, controller and flow steps.
 */
package com.brarovik.thunder.gps.dependency.ui.store;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.flow.TrialFlow;
import com.brarovik.thunder.gps.ui.store.StoreController;

import dagger.Component;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.dependency.PerActivity;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.usecase.di.PurchaseProductComponent;
import lib.brarovik.thunder.usecase.di.QueryProductsComponent;

@PerActivity
@Component(dependencies = AppComponent.class, modules = StoreScreenModule.class)
public interface StoreScreenComponent extends
        QueryProductsComponent,
        PurchaseProductComponent {

    /**
     * The implementation reads this from AppComponent on each call instead of caching it per
     * component; dashboardManager behaves the same way.
     */
    Repository repository();

    DashboardManager dashboardManager();

    StoreController controller();

    TrialFlow.StoreStep storeStep();

    SelectFlow.SettingsStep settingsStep();
}
