/*
 * Trip-duration readout: it shows the connector's duration text and, after the base layout, moves
 * the value to the upper right of its box with no unit beside it.
 */
package com.brarovik.thunder.gps.ui.dashboard.trip;

import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;

class DurationField extends SignalField {

    DurationField(View view) {
        super(view);
    }

    @Override
    public String getStringValue() {
        return connector.getDuration();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        dataField.x = dimensions.offsetX + dimensions.width * 0.75f;
        dataField.y = dimensions.offsetY + dimensions.width * 0.15f;
        dataField.paint.setTextSize(dimensions.width * 0.17f);

        // Blanking the unit text after super.setDimensions leaves only the duration value,
        // whatever the base layout put there.
        unitField.text = "";
    }
}
