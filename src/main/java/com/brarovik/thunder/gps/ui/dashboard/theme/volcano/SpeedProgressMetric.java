/*
 * Supplies the metric speed range for the volcano speed progress: 20 for low, 40 for medium, 100
 * for extra-high, and 70 for any other category.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

class SpeedProgressMetric extends SpeedProgress {

    SpeedProgressMetric(View view) {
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
        }

        return 70;
    }
}
