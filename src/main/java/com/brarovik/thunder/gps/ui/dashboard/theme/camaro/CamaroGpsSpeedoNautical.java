/*
 * The knots dial adds nothing to the imperial one, so it shares the imperial maxima, label spacing
 * and notch counts.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.view.View;

class CamaroGpsSpeedoNautical extends CamaroGpsSpeedoImperial {

    CamaroGpsSpeedoNautical(View view) {
        super(view);
    }
}
