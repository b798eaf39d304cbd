/*
 * Builds a dashboard with its own speedometer, trip gauge and system gauge, reusing the base
 * dashboard's layout and hooks. createSpeedoGauge picks a speedometer subclass by the current unit
 * system and hands it the range category, so its scale size follows that setting. The nested
 * Builder plugs this dashboard into the shared builder flow.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.content.Context;
import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;
import com.brarovik.thunder.gps.ui.dashboard.theme.TgsDashboard;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;

public class PorscheDashboard extends TgsDashboard {

    protected PorscheDashboard(Context context) {
        super(context);
    }

    @Override
    protected void createComponents(View gamesView) {
        // The buttons are used only after the base call, and the glow colours are applied after
        // it.
        super.createComponents(gamesView);
        optionButton.setGlowColor(getColor(R.color.porschePrimary));
        ignitionButton.setGlowColor(getColor(R.color.porschePrimary));
    }

    @Override
    public String name() {
        // Returns the enum constant's name, "PORSCHE", tying this dashboard to its factory entry.
        return DashboardFactory.DashboardTheme.PORSCHE.name();
    }

    @Override
    protected AnalogDigitalSpeedo createSpeedoGauge(View analogSpeedoView) {
        AnalogDigitalSpeedo porscheSpeedo;
        // A null unit system would throw NullPointerException here, because a Java switch on an
        // enum dereferences the value.
        switch(dashboardUnitSystem){
            case MILES:
                porscheSpeedo = new PorscheGpsSpeedoImperial(analogSpeedoView);
                break;
            case METERS:
                porscheSpeedo = new PorscheGpsSpeedoMetric(analogSpeedoView);
                break;
            case KNOTS:
                porscheSpeedo = new PorscheGpsSpeedoNautical(analogSpeedoView);
                break;
            // KILO_METERS and any unit not listed fall through to the kilometre speedometer.
            case KILO_METERS:
            default:
                porscheSpeedo = new PorscheGpsSpeedoKiloMetric(analogSpeedoView);
        }
        // Each speedometer's range(), label spacing and notch spacing switch on this category.
        porscheSpeedo.setRangeCategory(rangeCategory);
        return porscheSpeedo;
    }

    @Override
    protected TripGauge createTripGauge(View mainView) {
        return new PorscheTripGauge(mainView);
    }

    @Override
    protected TgsSystemGauge createSystemGauge(View mainView) {
        return new PorscheSystemGauge(mainView);
    }

    public static class Builder extends Dashboard.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected Dashboard createDashboard(Context context) {
            return new PorscheDashboard(context);
        }
    }
}
