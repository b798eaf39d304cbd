/*
 * Builds a red-accented dashboard theme on top of the shared dashboard layout. It swaps in this
 * package's speedometer, trip gauge and system gauge through the create* factory overrides. The
 * speedometer class is picked from the dashboard's unit system and then given the current range
 * category. The nested Builder plugs this dashboard into the generic Dashboard.Builder flow by
 * overriding createDashboard.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.content.Context;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;
import com.brarovik.thunder.gps.ui.dashboard.theme.TgsDashboard;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;

public class FerrariDashboard extends TgsDashboard {

    protected FerrariDashboard(Context context) {
        super(context);
    }

    @Override
    protected void createComponents(View view) {
        super.createComponents(view);
        // 0xffff0000 is fully opaque red in Android's ARGB packing. It is set only after
        // super.createComponents has run, so the base setup comes first and the red glow is
        // applied after it.
        optionButton.setGlowColor(0xffff0000);
        ignitionButton.setGlowColor(0xffff0000);
    }

    @Override
    public String name() {
        return DashboardFactory.DashboardTheme.FERRARI.name();
    }

    @Override
    protected AnalogDigitalSpeedo createSpeedoGauge(View view) {
        AnalogDigitalSpeedo speedo;

        // METERS, KNOTS and MILES get their own dial. Every other unit system falls through to the
        // kilometre dial in the default branch.
        switch (dashboardUnitSystem) {
            case METERS:
                speedo = new FerrariGpsSpeedoMetric(view);
                break;
            case KNOTS:
                speedo = new FerrariGpsSpeedoNautical(view);
                break;
            case MILES:
                speedo = new FerrariGpsSpeedoImperial(view);
                break;
            default:
                speedo = new FerrariGpsSpeedoKiloMetric(view);
        }

        // The dashboard's range category is passed to the new speedo. The speedo subclasses choose
        // their range, label step and notch tables by switching on rangeCategory.
        speedo.setRangeCategory(rangeCategory);

        return speedo;
    }

    @Override
    protected TripGauge createTripGauge(View view) {
        return new FerrariTripGauge(view);
    }

    @Override
    protected TgsSystemGauge createSystemGauge(View view) {
        return new FerrariSystemGauge(view);
    }

    public static class Builder extends Dashboard.Builder {

        public Builder(Context context) {
            super(context);
        }

        /**
         * The dashboard constructor is protected, so outside this package and its subclasses this
         * hook is how Dashboard.Builder gets an instance.
         */
        @Override
        protected Dashboard createDashboard(Context context) {
            return new FerrariDashboard(context);
        }
    }
}
