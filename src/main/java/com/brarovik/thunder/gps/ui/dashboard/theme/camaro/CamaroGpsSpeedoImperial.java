/*
 * Gives the mile-based speedometer its dial maximum, label spacing and notches per label for each
 * range category. The knots dial inherits all three values unchanged.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.view.View;

public class CamaroGpsSpeedoImperial extends CamaroGpsSpeedo {

    public CamaroGpsSpeedoImperial(View view) {
        super(view);
    }

    @Override
    public int range() {
        // Any category not listed here, e.g. HIGH, gets 160; with labels every 10 that gives 160 /
        // 10 + 1 = 17 labels.
        switch (rangeCategory) {
            case LOW:
                return 24; // miles
            case MEDIUM:
                return 100; // miles
            case EXTRA_HIGH:
                return 200; // miles
            default:
                return 160; // miles
        }
    }

    @Override
    protected int rangePerLabel() {
        // MEDIUM falls to the default of 10, so its 100-mile dial has 11 labels.
        switch (rangeCategory) {
            case LOW:
                return 2; // miles
            case EXTRA_HIGH:
                return 20; // miles
            default:
                return 10; // miles
        }
    }

    @Override
    protected int notchesPerLabel() {
        // Only categories that are not listed get one notch per label; the three listed ones get
        // two.
        switch (rangeCategory) {
            case LOW:
            case MEDIUM:
            case EXTRA_HIGH:
                return 2;
            default:
                return 1;
        }
    }
}
