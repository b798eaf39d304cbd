/*
 * Supplies the METERS scale for each range category: the top value, the label spacing and the
 * notches per label. Categories without a case fall back to the HIGH values.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.view.View;

class LamborghiniGpsSpeedoMetric extends LamborghiniGpsSpeedo {

    LamborghiniGpsSpeedoMetric(View mainView) {
        super(mainView);
    }

    @Override
    public int range() {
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
        // LOW labels every 2 give 20 / 2 + 1 = 11 labels; MEDIUM gives 9, HIGH 8 and EXTRA_HIGH
        // 11.
        switch (rangeCategory) {
            case MEDIUM:
                return 5;
            case LOW:
                return 2;
            case HIGH:
            case EXTRA_HIGH:
            default:
                return 10;
        }
    }

    @Override
    protected int notchesPerLabel() {
        // Only LOW differs, with 2 notches per label to suit its 2-unit label spacing.
        switch (rangeCategory) {
            case LOW:
                return 2;
            case MEDIUM:
            case HIGH:
            case EXTRA_HIGH:
            default:
                return 5;
        }
    }
}
