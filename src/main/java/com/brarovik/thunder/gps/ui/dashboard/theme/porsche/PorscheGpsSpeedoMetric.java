/*
 * Supplies metre-based scale sizes for each range category; the nautical speedometer inherits
 * these values unchanged.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.view.View;

class PorscheGpsSpeedoMetric extends PorscheGpsSpeedo {

    PorscheGpsSpeedoMetric(View view) {
        super(view);
    }

    @Override
    public int range() {
        // Unlisted categories use the HIGH top speed of 70.
        switch (rangeCategory) {
            case LOW:
                return 20;
            case MEDIUM:
                return 40;
            case HIGH:
                return 70;
            case EXTRA_HIGH:
                return 100;
            default:
                return 70;
        }
    }

    @Override
    protected int rangePerLabel() {
        // LOW 20 at 2 gives 11 labels, MEDIUM 40 at 5 gives 9, HIGH 70 at 10 gives 8, and
        // EXTRA_HIGH 100 at 10 gives 11.
        switch (rangeCategory) {
            case LOW:
                return 2;
            case MEDIUM:
                return 5;
            default:
                return 10;
        }
    }

    @Override
    protected int notchesPerLabel() {
        switch (rangeCategory) {
            case LOW:
            case EXTRA_HIGH:
                return 2;
            default:
                return 5;
        }
    }
}
