/*
 * Drives the store screen. It keeps the list of purchasables the store shows and reacts to product
 * queries, purchases, trials and dashboard selection. The constructor registers a store-screen
 * injection component and fills its own @Inject fields from the app component. Initialization then
 * marks new dashboards as seen, saves the user and loads the available purchasables.
 * Pull-to-refresh queries the products again, and a successful result reloads the list from
 * PurchasesManager rather than from the query's own data. Purchase clicks either toggle a
 * dashboard through the select-dashboard flow or start a billing purchase, and billing results go
 * to the point of sale.
 */
package com.brarovik.thunder.gps.ui.store;

import android.content.Intent;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarovik.tectonic.UseCase;
import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.dependency.flow.select.DaggerSelectDashboardFlowComponent;
import com.brarovik.thunder.gps.dependency.flow.select.SelectDashboardFlowModule;
import com.brarovik.thunder.gps.dependency.flow.trial.DaggerTryDashboardFlowComponent;
import com.brarovik.thunder.gps.dependency.ui.store.DaggerStoreScreenComponent;
import com.brarovik.thunder.gps.dependency.ui.store.StoreScreenModule;
import com.brarovik.thunder.gps.flow.TrialFlow;
import com.brarovik.thunder.gps.purchase.PointOfSale;
import com.brarovik.thunder.gps.ui.BaseTgsController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.component.PurchasesManager;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.PurchaseProductRequest;
import lib.morkim.thunder.usecase.store.QueryProducts;
import lib.morkim.thunder.usecase.store.QueryProductsRequest;

public class StoreController extends BaseTgsController<StoreUpdateListener>
        implements QueryProducts.User, PurchaseProduct.User, TrialFlow.StoreStep, SelectFlow.SettingsStep {

    /**
     * Null until onExecuteInitializationTasks runs; the click handlers and StorePresenter index
     * into it by row position, so they rely on it being loaded first.
     */
    private List<Purchasable> purchasables;

    /**
     * Gates paid purchases, the trial button and thumbnail masks; when false, clicking a
     * non-dashboard product only logs an event.
     */
    @Inject
    boolean isPurchasesApplicable;

    @Inject
    protected Analytics analytics;

    @Inject
    PurchasesManager purchasesManager;

    @Inject
    User user;

    @Inject
    PointOfSale pointOfSale;

    /**
     * Passes the screen's Context as the query's system data; the outcome is handled by the
     * QueryProducts.User callbacks below.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            UseCase.fetch(QueryProducts.class).execute(new QueryProductsRequest.Builder()
                    .systemData(Collections.<Object>singletonList(viewable.getContext()))
                    .build());
        }
    };

    StoreController() {
        AppInjector.setStoreScreenComponent(DaggerStoreScreenComponent.builder()
                .appComponent(AppInjector.getAppComponent())
                .storeScreenModule(new StoreScreenModule(this))
                .build());
        // Injects through the app component, not the store component just built;
        // StoreController_MembersInjector sets analytics, isPurchasesApplicable, purchasesManager,
        // user and pointOfSale.
        AppInjector.getAppComponent().inject(this);
    }

    @Override
    protected void onExecuteInitializationTasks() {
        super.onExecuteInitializationTasks();

        user.setNewDashboardsSeen(true);

        // A failed save is only printed and reported to analytics; the list is still loaded.
        try {
            user.save(((ThunderApp) getAppContext()).getRepo());
        } catch (GatewayPersistException e) {
            e.printStackTrace();
            analytics.sendAutoEvent("Store", "Error", "Unable to save dashboard seen state");
        }

        purchasables = purchasesManager.getAvailablePurchasables();
        getUpdateListener().updateList();
    }

    @Override
    public void onQueryProductsSuccessful(List<Purchasable> products) {
        // The list is swapped and the view refreshed together on the UI thread, so the adapter
        // never sees the list change from another thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                purchasables = purchasesManager.getAvailablePurchasables();
                getUpdateListener().updateList();
            }
        });
    }

    @Override
    public void onStoreConnectionError() {

    }

    boolean isPurchasesApplicable() {
        return isPurchasesApplicable;
    }

    /**
     * The position must index purchasables as they were when the rows were bound.
     */
    void onPurchaseClicked(int position) {
        Purchasable purchasable = purchasables.get(position);

        if (purchasable instanceof Dashboard) {
            Dashboard dashboard = (Dashboard) purchasable;

            AppInjector.setSelectDashboardFlowComponent(DaggerSelectDashboardFlowComponent.builder()
                    .appComponent(AppInjector.getAppComponent())
                    .selectDashboardFlowModule(new SelectDashboardFlowModule())
                    .build());

            // Starts a new select-dashboard flow that flips this dashboard's selection, as the
            // settings screen does.
            AppInjector.getSelectDashboardFlowComponent().selectFlow().start(dashboard, !dashboard.isSelected());
        } else {

            // The label gets " (Another)" when bestPurchasable() is a different object from the
            // clicked item, e.g. "Store Purchase FERRARI (Another)".
            analytics.sendEvent("Purchases", "Click",
                    "Store Purchase " + purchasable.productId() + (purchasable.bestPurchasable() != purchasable
                            ? " (Another)"
                            : ""));


            // Items already purchased, or clicks made while purchases don't apply, only log the
            // event; the request buys bestPurchasable(), which may differ from the clicked item.
            if (isPurchasesApplicable && !purchasable.isPurchased()) {
                UseCase.fetch(PurchaseProduct.class).execute(new PurchaseProductRequest.Builder()
                        .billingRequest(1001)
                        .purchasable(purchasable.bestPurchasable())
                        .systemData(Collections.<Object>singletonList(viewable.getContext()))
                        .build());
            }
        }
    }

    void onInAppBillingResult(int requestCode, Intent data) {
        // Forwards the request code and the result Intent, in that order, as a two-item list.
        pointOfSale.sendPaymentResult(Arrays.asList(new Object[]{requestCode, data}));
    }

    @Override
    public void handleNoThemeSelected() {

    }

    @Override
    public void onPurchaseSuccessful(final Purchasable purchasable) {
        // Analytics and the list refresh both run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                analytics.sendEvent("Purchases", "Successful", "Store Purchase " + purchasable.productId()
                        + (purchasable.bestPurchasable() != purchasable ? " (Another)" : ""));

                getUpdateListener().updateList();
            }
        });
    }

    @Override
    public void onPurchaseFailed(Throwable error, Purchasable purchasable) {
        // Nothing changes on screen; only the aborted event is logged, with the same label scheme
        // as the click.
        analytics.sendEvent("Purchases", "Aborted", "Store Purchase " + purchasable.productId()
                + (purchasable.bestPurchasable() != purchasable ? " (Another)" : ""));
    }

    void onFreeTrialClicked(int position) {
        // The unchecked cast makes this valid only for rows holding a Dashboard.
        Dashboard dashboard = (Dashboard) purchasables.get(position);

        analytics.sendEvent("Purchases", "Click", "Start Trial " + dashboard.productId());

        // Each click builds a new trial-flow component, which replaces the previous one in
        // AppInjector.
        AppInjector.setTryDashboardFlowComponent(DaggerTryDashboardFlowComponent.builder()
                .appComponent(AppInjector.getAppComponent())
                .build());

        AppInjector.getTryDashboardFlowComponent().trialFlow().start(dashboard);
    }

    @Override
    public void onTrialStarted(Dashboard dashboard) {
        // Refreshes only the tried row; indexOf relies on Dashboard equality and gives -1 when the
        // dashboard is not in the list.
        getUpdateListener().updateItem(purchasables.indexOf(dashboard));

        Toast.makeText(getContext(),
                getContext().getString(R.string.thanks_for_trying_dashboard, dashboard.title()),
                Toast.LENGTH_LONG)
                .show();
    }

    List<Purchasable> getPurchasables() {
        return purchasables;
    }

    @Override
    public void onBack() {
        super.onBack();

        // Clears the store component after the base back handling, mirroring the settings screen
        // clearing its own component in onDestroy.
        AppInjector.setStoreScreenComponent(null);
    }

    @Override
    public void updateSelection(Dashboard dashboard) {
        // Any selection change redraws the whole list, because the Add and Remove labels depend on
        // isSelected().
        getUpdateListener().updateList();
    }
}
