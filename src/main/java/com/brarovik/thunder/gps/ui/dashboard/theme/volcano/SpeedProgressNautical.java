/*
 * Nautical speed progress keeps the imperial variant's behaviour unchanged.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

class SpeedProgressNautical extends SpeedProgressImperial {

    SpeedProgressNautical(View view) {
        super(view);
    }
}
