/*
 * Speed arc variant for miles, with full scale 24 for LOW, 100 for MEDIUM, 200 for EXTRA_HIGH and
 * 160 for any other category.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

class SpeedProgressImperial extends SpeedProgress {
    SpeedProgressImperial(View getView) {
        super(getView);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case MEDIUM:
                return 100;
            case LOW:
                return 24;
            case EXTRA_HIGH:
                return 200;
            default:
                return 160;
        }
    }
}
