/*
 * Builds this theme's dashboard. The Builder creates the instance, and the overridden factory
 * hooks supply themed speedometer, trip and system gauges. The speedometer subclass is chosen from
 * the dashboard's unit system and then given the current range category; its range methods switch
 * on that category to pick the scale limit and label spacing. After the base components exist, the
 * option and ignition buttons get the secondary theme color as their glow.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.content.Context;
import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;
import com.brarovik.thunder.gps.ui.dashboard.theme.TgsDashboard;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;

public class LexusDashboard extends TgsDashboard {

    protected LexusDashboard(Context context) {
        super(context);
    }

    @Override
    protected void createComponents(View view) {
        // The buttons are created by the base call, so their glow can only be set after it.
        super.createComponents(view);

        optionButton.setGlowColor(getColor(R.color.lexusSecondary));
        ignitionButton.setGlowColor(getColor(R.color.lexusSecondary));
    }

    @Override
    public String name() {
        // The theme's identity is the name of its enum constant.
        return DashboardFactory.DashboardTheme.LEXUS.name();
    }

    @Override
    protected AnalogDigitalSpeedo createSpeedoGauge(View view) {
        AnalogDigitalSpeedo gauge;

        // Any unit system other than miles, meters or knots falls to the kilometric gauge.
        switch (dashboardUnitSystem) {

            case MILES:
                gauge = new LexusGpsSpeedoImperial(view);
                break;
            case METERS:
                gauge = new LexusGpsSpeedoMetric(view);
                break;
            case KNOTS:
                gauge = new LexusGpsSpeedoNautical(view);
                break;
            default:
                gauge = new LexusGpsSpeedoKiloMetric(view);
                break;
        }

        // The gauge's range(), rangePerLabel() and notchesPerLabel() switch on this category, so
        // it is set before the gauge is handed back.
        gauge.setRangeCategory(rangeCategory);

        return gauge;
    }

    @Override
    protected TripGauge createTripGauge(View view) {
        return new LexusTripGauge(view);
    }

    @Override
    protected TgsSystemGauge createSystemGauge(View view) {
        return new LexusSystemGauge(view);
    }

    public static class Builder extends Dashboard.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected Dashboard createDashboard(Context context) {
            return new LexusDashboard(context);
        }
    }
}
