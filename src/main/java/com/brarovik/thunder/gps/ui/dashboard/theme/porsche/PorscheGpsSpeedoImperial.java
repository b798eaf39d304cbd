/*
 * Supplies mile-based scale sizes for each range category: top speed, speed per label and notches
 * per label.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.view.View;

class PorscheGpsSpeedoImperial extends PorscheGpsSpeedo {

    PorscheGpsSpeedoImperial(View view) {
        super(view);
    }

    @Override
    public int range() {
        // Unlisted categories fall back to the HIGH value of 160.
        switch (rangeCategory) {
            case LOW:
                return 26;
            case MEDIUM:
                return 90;
            case HIGH:
                return 160;
            case EXTRA_HIGH:
                return 200;
            default:
                return 160;
        }
    }

    @Override
    protected int rangePerLabel() {
        // LOW 26 at 2 per label gives 14 labels, MEDIUM 90 at 10 gives 10, and HIGH 160 at 20
        // gives 9.
        switch (rangeCategory) {
            case LOW:
                return 2;
            case MEDIUM:
                return 10;
            default:
                return 20;
        }
    }

    @Override
    protected int notchesPerLabel() {
        switch (rangeCategory) {
            case LOW:
                return 2;
            case EXTRA_HIGH:
                return 4;
            default:
                return 5;
        }
    }
}
