/*
 * Speed arc variant for kilometres and any unit system without its own arc, with full scale 40 for
 * LOW, 140 for MEDIUM, 320 for EXTRA_HIGH and 240 otherwise.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

class SpeedProgressKiloMetric extends SpeedProgress {
    SpeedProgressKiloMetric(View getView) {
        super(getView);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case MEDIUM:
                return 140;
            case LOW:
                return 40;
            case EXTRA_HIGH:
                return 320;
            default:
                return 240;
        }
    }
}
