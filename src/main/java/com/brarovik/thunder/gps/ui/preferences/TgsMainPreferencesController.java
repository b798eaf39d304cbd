/*
 * Controller for the settings screen. Its constructor builds and registers a preference-screen
 * injection component bound to itself, then injects its own fields from that component. Choosing a
 * dashboard in the theme preference goes through selectDashboardsListener, which logs an analytics
 * event, looks the dashboard up by the chosen value and starts a newly built select-dashboard flow
 * that toggles its selection. As the flow's settings step, it shows an error when no theme is left
 * selected and refreshes the selected-dashboards preference on the UI thread. The registered
 * component lives until onDestroy clears it.
 */
package com.brarovik.thunder.gps.ui.preferences;

import android.preference.Preference;

import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.dependency.flow.select.DaggerSelectDashboardFlowComponent;
import com.brarovik.thunder.gps.dependency.flow.select.SelectDashboardFlowModule;
import com.brarovik.thunder.gps.dependency.ui.settings.DaggerPreferenceScreenComponent;
import com.brarovik.thunder.gps.dependency.ui.settings.PreferenceScreenModule;

import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.ui.preferences.MainPreferencesController;

public class TgsMainPreferencesController extends MainPreferencesController implements SelectFlow.SettingsStep {

    Preference.OnPreferenceChangeListener selectDashboardsListener = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            analytics.sendEvent("Settings", "Select", "Dashboards (" + newValue + ")");

            // The cast requires the preference to deliver a String, which is a dashboard name as
            // produced by the presenter's entry values.
            Dashboard selectedDashboard = dashboardManager.getDashboard((String) newValue);

            // A new flow component is built on every change and replaces any earlier one held by
            // AppInjector.
            AppInjector.setSelectDashboardFlowComponent(DaggerSelectDashboardFlowComponent.builder()
                    .appComponent(AppInjector.getAppComponent())
                    .selectDashboardFlowModule(new SelectDashboardFlowModule())
                    .build());

            // The second argument is the inverse of the current state, so a selected dashboard is
            // deselected and an unselected one is selected.
            AppInjector.getSelectDashboardFlowComponent().selectFlow().start(selectedDashboard, !selectedDashboard.isSelected());
            // Returning true lets the preference keep the new value.
            return true;
        }
    };

    TgsMainPreferencesController() {
        AppInjector.setPreferenceScreenComponent(DaggerPreferenceScreenComponent.builder()
                .appComponent(AppInjector.getAppComponent())
                .preferenceScreenModule(new PreferenceScreenModule(this))
                .build());
        // Field injection must follow the component registration above, because it reads the
        // component back from AppInjector.
        AppInjector.getPreferenceScreenComponent().inject(this);
    }

    /**
     * Clears the screen component once the screen is gone, as the store clears its own, so that
     * FlowStepFactoryImpl hands a later selection made in the store to the store.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppInjector.setPreferenceScreenComponent(null);
    }

    @Override
    public void handleNoThemeSelected() {
        getUpdateListener().showNoThemeSelectedError();
    }

    @Override
    public void updateSelection(Dashboard dashboard) {
        // The preference view is only touched on the UI thread, whichever thread the flow calls
        // this from.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getUpdateListener().updateSelectedDashboardsPreference();
            }
        });
    }
}
