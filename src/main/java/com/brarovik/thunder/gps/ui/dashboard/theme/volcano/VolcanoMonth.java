/*
 * Shows the month value in the secondary fill colour at 15% of the width, with the unit text
 * emptied at construction so no unit is drawn.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

class VolcanoMonth extends VolcanoSignalField {

    VolcanoMonth(View view) {
        super(view, false);
        unitField.text = "";
    }

    @Override
    public String getStringValue() {
        return connector.getMonth();
    }

    @Override
    protected float dataScale() {
        return .15f;
    }
}
