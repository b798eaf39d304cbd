/*
 * Gives the kilometer-based speedometer its dial maximum, label spacing and notches per label for
 * each range category. The dashboard also uses this class for any unit system it does not match
 * explicitly.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.view.View;

class CamaroGpsSpeedoKiloMetric extends CamaroGpsSpeedo {

    CamaroGpsSpeedoKiloMetric(View view) {
        super(view);
    }

    @Override
    public int range() {
        // Example: EXTRA_HIGH is 320 with labels every 40, giving 320 / 40 + 1 = 9 labels; MEDIUM
        // is 120 / 10 + 1 = 13.
        switch (rangeCategory) {
            case LOW:
                return 40;
            case MEDIUM:
                return 120;
            case EXTRA_HIGH:
                return 320;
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
        // EXTRA_HIGH alone gets four notches per label; every other category gets two.
        switch (rangeCategory) {
            case EXTRA_HIGH:
                return 4;
            default:
                return 2;
        }
    }
}
