/*
 * Binds the preference screen's use-case contracts to concrete objects. The controller given to
 * the constructor serves as the settings step; DashboardManager serves as progress-style settings,
 * speed-category settings and dashboard inventory; TutorialFlowImpl, SelectFlowImpl and
 * DashboardDatabase back their matching interfaces. Every method is @PerActivity and returns its
 * argument or the stored controller unchanged, so each concrete type must implement the interface
 * it is returned as.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import com.brarovik.thunder.gps.ui.preferences.TgsMainPreferencesController;

import dagger.Provides;

import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.dependency.PerActivity;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.flow.select.SelectFlowImpl;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyle;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategory;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

@dagger.Module
public class PreferenceScreenModule {

    /**
     * Held for the module's lifetime and returned by provideSettingsStep, so the controller
     * instance itself becomes the SelectFlow.SettingsStep.
     */
    private TgsMainPreferencesController tgsMainPreferencesController;

    public PreferenceScreenModule(TgsMainPreferencesController tgsMainPreferencesController) {
        this.tgsMainPreferencesController = tgsMainPreferencesController;
    }

    @PerActivity
    @Provides
    SelectFlow.SettingsStep provideSettingsStep() {
        return tgsMainPreferencesController;
    }

    @PerActivity
    @Provides
    ChangeProgressStyle.Settings provideProgressStyleSettings(DashboardManager manager) {
        // Returns the manager unchanged; @PerActivity keeps one result per component instance.
        return manager;
    }

    @PerActivity
    @Provides
    ChangeSpeedCategory.Settings provideSpeedCategorySettings(DashboardManager manager) {
        return manager;
    }

    @PerActivity
    @Provides
    TutorialContract.Flow provideTutorialFlow(TutorialFlowImpl flow) {
        return flow;
    }

    @PerActivity
    @Provides
    SelectDashboard.User provideSelectDashboardUser(SelectFlowImpl flow) {
        return flow;
    }

    @PerActivity
    @Provides
    SelectDashboard.Inventory provideSelectDashboardInventory(DashboardManager manager) {
        return manager;
    }

    @PerActivity
    @Provides
    SelectDashboard.Database provideSelectDashboardDatabase(DashboardDatabase database) {
        return database;
    }
}
