/*
 * Gives the METERS speedometer its dial maximum, label spacing and notches per label for each
 * range category; its maxima are lower than the kilometric ones.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.view.View;

class CamaroGpsSpeedoMetric extends CamaroGpsSpeedo {

    CamaroGpsSpeedoMetric(View view) {
        super(view);
    }

    @Override
    public int range() {
        // Example: LOW is 20 with labels every 2, giving 11 labels; the default is 70 / 5 + 1 =
        // 15.
        switch (rangeCategory) {
            case LOW:
                return 20;
            case MEDIUM:
                return 40;
            case EXTRA_HIGH:
                return 100;
            default:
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
        // Only MEDIUM, whose dial is 40 / 5 + 1 = 9 labels, gets five notches per label.
        switch (rangeCategory) {
            case MEDIUM:
                return 5;
            default:
                return 2;
        }
    }
}
