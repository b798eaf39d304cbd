/*
 * Sets the scale for kilometer-per-hour speeds; this is also the gauge used for unlisted unit
 * systems. Each method maps the range category to a value, with the default branch covering HIGH
 * and anything unlisted. HIGH gives 0 to 240 labelled every 20, so 13 labels; LOW gives 0 to 40
 * every 5, so 9 labels.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.view.View;

class LexusGpsSpeedoKiloMetric extends LexusGpsSpeedo {

    LexusGpsSpeedoKiloMetric(View view) {
        super(view);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case EXTRA_HIGH:
                return 320;
            case MEDIUM:
                return 120;
            case LOW:
                return 40;
            case HIGH:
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
            case HIGH:
            case EXTRA_HIGH:
            default:
                return 20;
        }
    }

    @Override
    protected int notchesPerLabel() {
        // LOW uses 5 notches per label; every other category uses 10.
        switch (rangeCategory) {
            case LOW:
                return 5;
            case HIGH:
            case EXTRA_HIGH:
            case MEDIUM:
            default:
                return 10;
        }
    }
}
