/*
 * Supplies the miles scale for each range category: the top value, the spacing between labels and
 * the notches per label. Categories without a case fall back to the HIGH values.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.view.View;

class LamborghiniGpsSpeedoImperial extends LamborghiniGpsSpeedo {

    LamborghiniGpsSpeedoImperial(View mainView) {
        super(mainView);
    }

    @Override
    public int range() {
        switch (rangeCategory) {
            case LOW:
                return 25;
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
        switch (rangeCategory) {
            case LOW:
                return 5;
            case MEDIUM:
                return 10;
            case HIGH:
            default:
                // EXTRA_HIGH also lands here, so its range of 200 gets 200 / 20 + 1 = 11 labels;
                // LOW gets 25 / 5 + 1 = 6.
                return 20;
        }
    }

    @Override
    protected int notchesPerLabel() {
        switch (rangeCategory) {
            case LOW:
                return 5;
            case MEDIUM:
                return 5;
            case HIGH:
                return 4;
            case EXTRA_HIGH:
                return 5;
            default:
                return 4;
        }
    }
}
