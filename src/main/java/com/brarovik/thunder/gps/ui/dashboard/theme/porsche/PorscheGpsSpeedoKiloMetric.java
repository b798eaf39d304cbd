/*
 * Supplies kilometre-based scale sizes for each range category; it is also the speedometer used
 * for unlisted unit systems.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.view.View;

class PorscheGpsSpeedoKiloMetric extends PorscheGpsSpeedo {

    PorscheGpsSpeedoKiloMetric(View view) {
        super(view);
    }

    @Override
    public int range() {
        // Unlisted categories use the HIGH top speed of 250.
        switch (rangeCategory) {
            case LOW:
                return 40;
            case MEDIUM:
                return 140;
            case HIGH:
                return 250;
            case EXTRA_HIGH:
                return 320;
            default:
                return 250;
        }
    }

    @Override
    protected int rangePerLabel() {
        // Each step divides its range evenly: 40/5, 140/20, 250/25 and 320/40 give 9, 8, 11 and 9
        // labels.
        switch (rangeCategory) {
            case LOW:
                return 5;
            case MEDIUM:
                return 20;
            case HIGH:
                return 25;
            case EXTRA_HIGH:
                return 40;
            default:
                return 25;
        }
    }

    @Override
    protected int notchesPerLabel() {
        // MEDIUM and EXTRA_HIGH use four notches per label; all others use five.
        switch (rangeCategory) {
            case MEDIUM:
            case EXTRA_HIGH:
                return 4;
            default:
                return 5;
        }
    }
}
