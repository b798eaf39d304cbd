/*
 * Shows the time value in the primary fill colour at 15% of the width; the unit text is emptied at
 * construction, so drawStatic draws nothing.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

class VolcanoTime extends VolcanoSignalField {

    VolcanoTime(View view) {
        super(view, true);

        unitField.text = "";
    }

    @Override
    public String getStringValue() {
        return connector.getTime();
    }

    @Override
    protected float dataScale() {
        return .15f;
    }
}
