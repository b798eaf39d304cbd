/*
 * Holds the scale table for the imperial dial. Each method switches on rangeCategory, and any
 * category not listed falls to default. For example, the default gives 0 to 160 with a label every
 * 10, so 160/10+1 = 17 labels. LOW gives 24/2+1 = 13 labels.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.view.View;

class FerrariGpsSpeedoImperial extends FerrariGpsSpeedo {

    FerrariGpsSpeedoImperial(View view) {
        super(view);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case LOW:
                return 24;
            case MEDIUM:
                return 100;
            case EXTRA_HIGH:
                return 200;
            default:
                return 160;
        }
    }

    @Override
    protected int rangePerLabel() {
        switch (rangeCategory) {
            case LOW:
                return 2;
            case EXTRA_HIGH:
                return 20;
            default:
                return 10;
        }
    }

    @Override
    protected int notchesPerLabel() {
        switch (rangeCategory) {
            case LOW:
            case MEDIUM:
            case EXTRA_HIGH:
                return 2;
            // Only categories other than LOW, MEDIUM and EXTRA_HIGH get a single notch per label.
            default:
                return 1;
        }
    }

}
