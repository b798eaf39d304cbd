/*
 * Tells Dagger how to satisfy the trial use case's dependencies, mostly by returning an argument
 * under a narrower interface type. TrialFlowImpl is built from a FlowStepFactory and a
 * DashboardManager, then exposed both as TryDashboard.Inventory and as TrialFlow.Flow. One
 * DashboardDatabase backs both database interfaces, and DashboardManager serves as the
 * SelectDashboard inventory. Every binding carries the PerUseCase scope.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import com.brarovik.thunder.gps.flow.TrialFlow;
import com.brarovik.thunder.gps.flow.TrialFlowImpl;

import dagger.Module;
import dagger.Provides;

import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.dependency.PerUseCase;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;
import lib.morkim.thunder.usecase.store.TryDashboard;

@Module
public class TryDashboardFlowModule {
    @Provides
    @PerUseCase
    TryDashboard.Inventory providePurchasableManager(TrialFlowImpl selectTrialFlow) {
        // Returns the TrialFlowImpl itself, so calls made through Inventory and through Flow reach
        // the same instance.
        return selectTrialFlow;
    }

    @Provides
    @PerUseCase
    TrialFlowImpl provideTrialFlowImpl(FlowStepFactory flowStepFactory, DashboardManager dashboardManager) {
        // This is the only place a TrialFlowImpl is constructed; the other bindings reuse the
        // scoped result.
        return new TrialFlowImpl(flowStepFactory, dashboardManager);
    }

    @Provides
    @PerUseCase
    TrialFlow.Flow provideTrialFlow(TrialFlowImpl flow) {
        return flow;
    }

    @Provides
    @PerUseCase
    TryDashboard.Database provideTryDashboardDatabase(DashboardDatabase database) {
        // This compiles only because DashboardDatabase is a TryDashboard.Database; no adapter is
        // created.
        return database;
    }

    @Provides
    @PerUseCase
    SelectDashboard.Database provideSelectDashboardDatabase(DashboardDatabase database) {
        // The same DashboardDatabase object also serves as SelectDashboard.Database.
        return database;
    }

    @Provides
    @PerUseCase
    SelectDashboard.Inventory provideSelectDashboardInventory(DashboardManager dashboardManager) {
        return dashboardManager;
    }

    @Provides
    @PerUseCase
    SelectDashboard.User provideSelectDashboardUser() {
        // A trial needs no reaction to selection events
        return new SelectDashboard.User() {
            @Override
            public void switchToNextTheme() {
            }

            @Override
            public void finishSelection(Dashboard dashboard) {
            }

            @Override
            public void handleNoThemeSelected() {
            }
        };
    }
}
