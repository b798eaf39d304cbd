/*
 * Knot scale that takes every range, label and notch value unchanged from the imperial gauge.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.view.View;

class LamborghiniGpsSpeedoNautical extends LamborghiniGpsSpeedoImperial {

    LamborghiniGpsSpeedoNautical(View mainView) {
        super(mainView);
    }
}
