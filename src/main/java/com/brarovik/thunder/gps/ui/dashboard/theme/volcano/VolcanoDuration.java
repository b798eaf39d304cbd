/*
 * Shows the duration value as large primary-coloured text, centred horizontally near the top of
 * its area, and hides the unit by clearing its text after the inherited sizing runs.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

import lib.morkim.thunder.ui.Dimensions;

class VolcanoDuration extends VolcanoSignalField {

    VolcanoDuration(View view) {
        super(view, true);
    }

    @Override
    public String getStringValue() {
        return connector.getDuration();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Both coordinates scale by width, so a width of 400 puts the text at offsetX + 200 across
        // and offsetY + 60 down.
        dataField.x = dimensions.offsetX + (dimensions.width * .5f);
        dataField.y = dimensions.offsetY + (dimensions.width * .15f);
        unitField.text = "";
    }

    @Override
    protected float dataScale() {
        return .2f;
    }
}
