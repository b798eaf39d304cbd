/*
 * Supplies the kilometre scale for each range category, and the dashboard also uses it for any
 * unit system it does not match. Categories without a case fall back to the HIGH values.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.view.View;

class LamborghiniGpsSpeedoKiloMetric extends LamborghiniGpsSpeedo {

    LamborghiniGpsSpeedoKiloMetric(View mainView) {
        super(mainView);
    }

    @Override
    public int range() {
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
        // Each range divides evenly: 40/5, 140/20, 250/25 and 320/40 give 9, 8, 11 and 9 labels
        // once the zero label is counted.
        switch (rangeCategory) {
            case LOW:
                return 5;
            case MEDIUM:
                return 20;
            case EXTRA_HIGH:
                return 40;
            case HIGH:
            default:
                return 25;
        }
    }

    @Override
    protected int notchesPerLabel() {
        switch (rangeCategory) {
            case LOW:
            case MEDIUM:
            case HIGH:
            case EXTRA_HIGH:
            default:
                return 5;
        }
    }
}
