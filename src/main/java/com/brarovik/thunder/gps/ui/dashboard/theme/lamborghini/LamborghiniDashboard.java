/*
 * Assembles one themed dashboard on top of TgsDashboard: the base class drives setup, and this
 * subclass supplies the speedometer, trip and system gauges through the create hooks and tints two
 * inherited buttons. The speedometer type comes from dashboardUnitSystem and is then given
 * rangeCategory. Builder produces an instance through its createDashboard hook.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.content.Context;
import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;
import com.brarovik.thunder.gps.ui.dashboard.theme.TgsDashboard;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;

public class LamborghiniDashboard extends TgsDashboard {

    protected LamborghiniDashboard(Context context) {
        super(context);
    }

    @Override
    protected void createComponents(View mainView) {
        // The base setup runs first, and only then are both glow colours set from the theme's
        // primary colour resource.
        super.createComponents(mainView);

        optionButton.setGlowColor(getColor(R.color.lamborghiniPrimary));
        ignitionButton.setGlowColor(getColor(R.color.lamborghiniPrimary));
    }

    @Override
    public String name() {
        // Returns the enum constant's name, so this string matches the theme's DashboardFactory
        // entry.
        return DashboardFactory.DashboardTheme.LAMBORGHINI.name();
    }

    @Override
    protected AnalogDigitalSpeedo createSpeedoGauge(View mainView) {
        AnalogDigitalSpeedo gauge;

        // KILO_METERS and any unit not listed fall through to the kilometre gauge; KNOTS gets the
        // nautical gauge, which keeps the imperial scale.
        switch (dashboardUnitSystem) {
            case MILES:
                gauge = new LamborghiniGpsSpeedoImperial(mainView);
                break;
            case METERS:
                gauge = new LamborghiniGpsSpeedoMetric(mainView);
                break;
            case KNOTS:
                gauge = new LamborghiniGpsSpeedoNautical(mainView);
                break;
            case KILO_METERS:
            default:
                gauge = new LamborghiniGpsSpeedoKiloMetric(mainView);
                break;
        }

        // Each gauge's range(), rangePerLabel() and notchesPerLabel() switch on this category, so
        // it is set before the gauge is returned.
        gauge.setRangeCategory(rangeCategory);
        return gauge;
    }

    @Override
    protected TripGauge createTripGauge(View mainView) {
        return new LamborghiniTripGauge(mainView);
    }

    @Override
    protected TgsSystemGauge createSystemGauge(View mainView) {
        return new LamborghiniSystemGauge(mainView);
    }

    public static class Builder extends Dashboard.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected Dashboard createDashboard(Context context) {
            return new LamborghiniDashboard(context);
        }
    }
}
