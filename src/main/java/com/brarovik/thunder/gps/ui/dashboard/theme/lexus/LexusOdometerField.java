/*
 * Lays out this theme's odometer after the base layout. The unit label and the value are placed at
 * the same point, 83% across and 70% down the box, with the value text at 20% of the box width and
 * the unit text at 15%.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.graphics.Paint;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.trip.OdometerField;

import lib.morkim.thunder.ui.Dimensions;

class LexusOdometerField extends OdometerField {

    LexusOdometerField(View view) {
        super(view);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        unitField.x = dimensions.offsetX + dimensions.width * 0.83f;
        unitField.y = dimensions.offsetY + dimensions.height * 0.7f;
        dataField.paint.setTextAlign(Paint.Align.CENTER);
        unitField.paint.setTextSize(dimensions.width * 0.15f);

        dataField.x = dimensions.offsetX + dimensions.width * 0.83f;
        dataField.y = dimensions.offsetY + dimensions.height * 0.7f;
        // For a 100 px wide box the value text is 20 px and the unit text 15 px.
        dataField.paint.setTextSize(dimensions.width * 0.2f);
        dataField.paint.setTextAlign(Paint.Align.CENTER);
    }
}
