/*
 * Sets the scale for the meters unit system, which has the smallest limits of these gauges. HIGH
 * and unlisted categories give 0 to 70 labelled every 5, so 70 / 5 + 1 = 15 labels; EXTRA_HIGH
 * gives 0 to 100 every 10, so 11 labels.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.view.View;

class LexusGpsSpeedoMetric extends LexusGpsSpeedo {

    LexusGpsSpeedoMetric(View view) {
        super(view);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case EXTRA_HIGH:
                return 100;
            case MEDIUM:
                return 40;
            case LOW:
                return 20;
            case HIGH:
            default:
                return 70;
        }
    }

    @Override
    protected int rangePerLabel() {
        switch (rangeCategory) {
            case EXTRA_HIGH:
                return 10;
            case LOW:
                return 2;
            case MEDIUM:
            case HIGH:
            default:
                return 5;
        }
    }

    @Override
    protected int notchesPerLabel() {
        // Only MEDIUM uses 5 notches per label; every other category uses 2.
        switch (rangeCategory) {
            case MEDIUM:
                return 5;
            case LOW:
            case HIGH:
            case EXTRA_HIGH:
            default:
                return 2;
        }
    }
}
