/*
 * Holds the scale table for the kilometre dial, switching on rangeCategory. EXTRA_HIGH gives 0 to
 * 320 with a label every 40, so 320/40+1 = 9 labels, and 4 notches per label. LOW gives 40/5+1 = 9
 * labels with 2 notches each.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.view.View;

class FerrariGpsSpeedoKiloMetric extends FerrariGpsSpeedo {

    FerrariGpsSpeedoKiloMetric(View view) {
        super(view);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case LOW:
                return 40;
            case MEDIUM:
                return 120;
            case EXTRA_HIGH:
                return 320;
            // This is also where any category not named above lands.
            default:
                return 240;
        }
    }

    @Override
    protected int rangePerLabel() {
        switch (rangeCategory) {
            case LOW:
                return 5;
            case MEDIUM:
                return 10;
            case EXTRA_HIGH:
                return 40;
            default:
                return 20;
        }
    }

    @Override
    protected int notchesPerLabel() {
        switch (rangeCategory) {
            case EXTRA_HIGH:
                return 4;
            default:
                return 2;
        }
    }

}
