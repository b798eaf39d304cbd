/*
 * Builds the Camaro-themed dashboard on top of TgsDashboard by supplying its own speedometer, trip
 * gauge and system gauge, and by giving the option and ignition buttons an accent glow. The nested
 * Builder's createDashboard hook is what returns an instance. The speedometer class is picked from
 * the inherited dashboardUnitSystem and then given the inherited rangeCategory. The three color
 * constants are package-private so the other Camaro gauge classes can use the same palette.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.content.Context;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;
import com.brarovik.thunder.gps.ui.dashboard.theme.TgsDashboard;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;

public class CamaroDashboard extends TgsDashboard {

    /**
     * Accent color shared by the speedo notches and labels, the button glow, and the frames and
     * fills of the system and trip gauges.
     */
    static final int CAMARO_ACCENT_COLOR    = 0xFFA2C7FF;
    static final int CAMARO_FILL_COLOR      = 0x77FFFFFF;
    static final int CAMARO_END_COLOR       = 0xFF0E5DE7;


    protected CamaroDashboard(Context context) {
        super(context);
    }

    @Override
    protected void createComponents(View rootView) {
        super.createComponents(rootView);
        // The glow is set after super.createComponents, so it replaces any glow applied there.
        optionButton.setGlowColor(CAMARO_ACCENT_COLOR);
        ignitionButton.setGlowColor(CAMARO_ACCENT_COLOR);
    }

    /**
     * Its only change to the base builder is the createDashboard override, so the builder yields a
     * CamaroDashboard.
     */
    public static class Builder extends Dashboard.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected Dashboard createDashboard(Context context) {
            return new CamaroDashboard(context);
        }
    }

    @Override
    public String name() {

        // Returns the CAMARO enum constant's name, so the value matches DashboardFactory's theme
        // naming.
        return DashboardFactory.DashboardTheme.CAMARO.name();

    }

    @Override
    protected AnalogDigitalSpeedo createSpeedoGauge(View dashboardView) {

        AnalogDigitalSpeedo sg = null;

        // MILES gives the imperial dial, KNOTS the nautical one (which inherits the imperial
        // scale), METERS the metric one, and every other unit falls back to the kilometric dial.
        switch (dashboardUnitSystem) {

            case MILES:
                sg = new CamaroGpsSpeedoImperial(dashboardView);
                break;

            case KNOTS:
                sg = new CamaroGpsSpeedoNautical(dashboardView);
                break;

            case METERS:
                sg = new CamaroGpsSpeedoMetric(dashboardView);
                break;

            default:

                sg = new CamaroGpsSpeedoKiloMetric(dashboardView);

        }

        // The range category is set after construction; range(), rangePerLabel() and
        // notchesPerLabel() in each speedo switch on it.
        sg.setRangeCategory(rangeCategory);

        return sg;
    }

    @Override
    protected TripGauge createTripGauge(View dashboardView) {
        return new CamaroTripGauge(dashboardView);
    }

    @Override
    protected TgsSystemGauge createSystemGauge(View dashboardView) {
        return new CamaroSystemGauge(dashboardView);
    }
}
