/*
 * Turns the controller's dashboards into what the theme preference needs: entry labels, entry
 * values, the set of currently selected entries and a summary line. Labels and values are both
 * dashboard names, so the value the preference reports is the name the controller's listener
 * passes to getDashboard.
 */
package com.brarovik.thunder.gps.ui.preferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.ui.preferences.MainPreferencesPresenter;

class TgsMainPreferencesPresenter extends MainPreferencesPresenter<TgsMainPreferencesController> {

    @Override
    protected String[] getDashboardNames() {
        List<Dashboard> allDashboards = controller.getDashboards();
        // The array is sized to the list, and the running index fills it in iteration order, so
        // labels line up position by position with the values built the same way below.
        String[] dashboardNames = new String[allDashboards.size()];
        int index = 0;

        for (Dashboard dashboard : allDashboards) {
            dashboardNames[index] = dashboard.getName();
            index++;
        }

        return dashboardNames;
    }

    @Override
    protected String[] getDashboardValues() {
        List<Dashboard> allDashboards = controller.getDashboards();
        // Values repeat the names rather than using a separate id, so each entry's stored value
        // equals its displayed name.
        String[] dashboardNames = new String[allDashboards.size()];
        int index = 0;

        for (Dashboard dashboard : allDashboards) {
            dashboardNames[index] = dashboard.getName();
            index++;
        }

        return dashboardNames;
    }

    @Override
    protected Set<String> getSelectedDashboards() {
        Set<String> selectedDashboardNames = new HashSet<>();

        // Filters again on isSelected(), so only dashboards flagged as selected at this moment are
        // named; the HashSet also collapses duplicate names.
        for (Dashboard selectedDashboard : controller.getSelectedDashboards()) {
            if (selectedDashboard.isSelected()) {
                selectedDashboardNames.add(selectedDashboard.getName());
            }
        }

        return selectedDashboardNames;
    }

    @Override
    protected String getThemesSummary() {
        List<Dashboard> selectedDashboards = controller.getSelectedDashboards();
        StringBuilder sb = new StringBuilder();

        // Joins names with ", " and adds no trailing separator: for A, B, C the summary is "A, B,
        // C", and an empty list gives an empty string.
        for (int i = 0; i < selectedDashboards.size(); i++) {
            Dashboard selectedDashboard = selectedDashboards.get(i);
            sb.append(selectedDashboard.getName());

            if (i != selectedDashboards.size() - 1) {
                sb.append(", ");
            }
        }

        return sb.toString();
    }
}
