/*
 * Date field that shows the day of month from the connector with no unit text, at data scale 0.15,
 * and passes true to the base constructor.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

class VolcanoDayOfMonth extends VolcanoSignalField {
    VolcanoDayOfMonth(View view) {
        super(view, true);
        unitField.text = "";
    }

    @Override
    public String getStringValue() {
        return connector.getDayOfMonth();
    }

    @Override
    protected float dataScale() {
        return 0.15f;
    }
}
