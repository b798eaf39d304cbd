/*
 * Knot speeds reuse the imperial ranges, label steps and notch counts unchanged.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.view.View;

class LexusGpsSpeedoNautical extends LexusGpsSpeedoImperial {

    LexusGpsSpeedoNautical(View view) {
        super(view);
    }
}
