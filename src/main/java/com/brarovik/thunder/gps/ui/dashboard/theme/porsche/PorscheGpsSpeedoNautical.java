/*
 * Knot speedometer that reuses every metric range, label and notch value.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.view.View;

class PorscheGpsSpeedoNautical extends PorscheGpsSpeedoMetric {

    PorscheGpsSpeedoNautical(View view) {
        super(view);
    }
}
