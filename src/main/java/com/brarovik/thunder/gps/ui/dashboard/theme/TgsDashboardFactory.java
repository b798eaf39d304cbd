/*
 * Returns a builder for the dashboard class that matches the given theme, constructed with the
 * Android context.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme;

import android.content.Context;

import com.brarovik.thunder.gps.ui.dashboard.theme.camaro.CamaroDashboard;
import com.brarovik.thunder.gps.ui.dashboard.theme.ferrari.FerrariDashboard;
import com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini.LamborghiniDashboard;
import com.brarovik.thunder.gps.ui.dashboard.theme.lexus.LexusDashboard;
import com.brarovik.thunder.gps.ui.dashboard.theme.porsche.PorscheDashboard;
import com.brarovik.thunder.gps.ui.dashboard.theme.volcano.VolcanoDashboard;

import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;

public final class TgsDashboardFactory implements DashboardFactory {

    @Override
    public Dashboard.Builder createBuilder(Context context, DashboardTheme dashboardTheme) {
        // Stays null for any theme the switch does not list, so callers must handle a null
        // builder. A null theme makes the switch throw NullPointerException.
        Dashboard.Builder builder = null;

        switch (dashboardTheme) {
            case FERRARI:
                builder = new FerrariDashboard.Builder(context);
                break;

            case CAMARO:
                builder = new CamaroDashboard.Builder(context);
                break;

            case PORSCHE:
                builder = new PorscheDashboard.Builder(context);
                break;

            case LAMBORGHINI:
                builder = new LamborghiniDashboard.Builder(context);
                break;

            case LEXUS:
                builder = new LexusDashboard.Builder(context);
                break;

            case VOLCANO:
                builder = new VolcanoDashboard.Builder(context);
                break;
        }

        return builder;
    }
}
