/*
 * Trip-distance readout: it returns the connector's distance text as its value and, after the base
 * layout runs, places the value and a grey unit label near the top of its box.
 */
package com.brarovik.thunder.gps.ui.dashboard.trip;

import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;

class DistanceField extends SignalField {

    DistanceField(View view) {
        super(view);
    }

    @Override
    public String getStringValue() {
        return connector.getDistance();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Every position scales with the box width only; for a box 300 wide the unit sits at
        // offsetX + 216, offsetY + 45, with text size 33.
        unitField.x = dimensions.offsetX + dimensions.width * 0.72f;
        unitField.y = dimensions.offsetY + dimensions.width * 0.15f;
        unitField.paint.setTextSize(dimensions.width * 0.11f);

        unitField.paint.setColor(0xFFA6A5A6);

        // The value starts just left of the unit (0.70 against 0.72 of the width) and uses text
        // almost twice the unit's size.
        dataField.x = dimensions.offsetX + dimensions.width * 0.7f;
        dataField.y = dimensions.offsetY + dimensions.width * 0.15f;
        dataField.paint.setTextSize(dimensions.width * 0.2f);
    }
}
