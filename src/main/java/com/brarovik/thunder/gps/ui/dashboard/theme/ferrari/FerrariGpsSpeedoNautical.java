/*
 * Builds the knots dial, which overrides nothing and so reuses the imperial scale table unchanged.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.view.View;

class FerrariGpsSpeedoNautical extends FerrariGpsSpeedoImperial {

    FerrariGpsSpeedoNautical(View view) {
        super(view);
    }

}
