/*
 * Binds the select-dashboard use-case interfaces to concrete objects. The dashboard database and
 * manager are returned as the use case's Database and Inventory, and one SelectFlowImpl is created
 * and exposed as both User and Flow. Every binding carries @PerUseCase, so a component with that
 * scope keeps one instance of each.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import com.brarovik.thunder.gps.ui.dashboard.TgsThemeController;

import dagger.Module;
import dagger.Provides;

import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.dependency.PerUseCase;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.flow.select.SelectFlowImpl;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

@Module
public class SelectDashboardFlowModule {

    @Provides
    @PerUseCase
    SelectDashboard.Database provideSelectDashboardDatabase(DashboardDatabase db) {
        return db;
    }

    @Provides
    @PerUseCase
    SelectDashboard.Inventory provideSelectDashboardInventory(DashboardManager mgr) {
        return mgr;
    }

    @Provides
    @PerUseCase
    SelectFlowImpl provideSelectFlowImpl(FlowStepFactory fsFactory, DashboardManager mgr) {
        // This is the only binding here that constructs an object; the others pass their argument
        // through under another type.
        return new SelectFlowImpl(fsFactory, mgr);
    }

    @Provides
    @PerUseCase
    SelectDashboard.User provideSelectDashboardUser(SelectFlowImpl selectFlow) {
        return selectFlow;
    }

    @Provides
    @PerUseCase
    SelectFlow.Flow provideTrialFlow(SelectFlowImpl flow) {
        return flow;
    }

    @Provides
    @PerUseCase
    SelectFlow.ThemeStep provideThemeStep(TgsThemeController tgsThemeController) {
        return tgsThemeController;
    }

}
