/*
 * Sets the scale for miles-per-hour speeds. Each method maps the range category to a value, with
 * HIGH and any unlisted category sharing the default branch. For example, LOW gives a 0 to 24
 * scale labelled every 2, so 24 / 2 + 1 = 13 labels, while HIGH gives 0 to 160 every 20, so 9
 * labels.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.view.View;

class LexusGpsSpeedoImperial extends LexusGpsSpeedo {

    LexusGpsSpeedoImperial(View view) {
        super(view);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case EXTRA_HIGH:
                return 200;
            case MEDIUM:
                return 100;
            case LOW:
                return 24;
            case HIGH:
            default:
                return 160;
        }
    }

    @Override
    protected int rangePerLabel() {
        switch (rangeCategory) {
            case MEDIUM:
                return 10;
            case LOW:
                return 2;
            case EXTRA_HIGH:
            case HIGH:
            default:
                return 20;
        }
    }

    @Override
    protected int notchesPerLabel() {
        // LOW uses 2 notches per label; every other category uses 10.
        switch (rangeCategory) {
            case LOW:
                return 2;
            case EXTRA_HIGH:
            case MEDIUM:
            case HIGH:
            default:
                return 10;
        }
    }
}
