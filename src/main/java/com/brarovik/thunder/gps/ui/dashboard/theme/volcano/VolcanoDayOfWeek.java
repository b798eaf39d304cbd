/*
 * Date field that shows the day of week from the connector with no unit text, at data scale 0.15,
 * and passes false to the base constructor.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

class VolcanoDayOfWeek extends VolcanoSignalField {
    VolcanoDayOfWeek(View view) {
        super(view, false);
        unitField.text = "";
    }

    @Override
    public String getStringValue() {
        return connector.getDayOfWeek();
    }

    @Override
    protected float dataScale() {
        return 0.15f;
    }
}
