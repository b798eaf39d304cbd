/*
 * Holds the scale table for the metric dial, switching on rangeCategory. MEDIUM gives 0 to 40 with
 * a label every 5, so 40/5+1 = 9 labels, and 5 notches per label. The default gives 70/5+1 = 15
 * labels with 2 notches each.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.view.View;

class FerrariGpsSpeedoMetric extends FerrariGpsSpeedo {

    FerrariGpsSpeedoMetric(View view) {
        super(view);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case LOW:
                return 20;
            case MEDIUM:
                return 40;
            case EXTRA_HIGH:
                return 100;
            default:
                // This covers every category not named above.
                return 70;
        }
    }

    @Override
    protected int rangePerLabel() {
        switch (rangeCategory) {
            case LOW:
                return 2;
            case EXTRA_HIGH:
                return 10;
            default:
                return 5;
        }
    }

    @Override
    protected int notchesPerLabel() {
        switch (rangeCategory) {
            case MEDIUM:
                return 5;
            default:
                return 2;
        }
    }

}
