/*
 * Styles the Camaro digital speed readout: a small unit label near the lower right of its box and
 * a large right-aligned value, both in the same pixel font from the assets.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.DigitalSpeedField;

class CamaroSpeedField extends DigitalSpeedField {

    CamaroSpeedField(View view) {
        super(view);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {

        super.setDimensions(dimensions);

        // Example: for a 1000x1000 speedo the box is 370x210 at (260,720), so the value ends at
        // x=626.3 on baseline y=867 with a text size of 62.9, and the unit text is 14.8.
        unitField.x = dimensions.offsetX + dimensions.width * 0.83f;
        unitField.y = dimensions.offsetY + dimensions.height * 0.82f;
        unitField.paint.setTextSize(dimensions.width * 0.04f);
        unitField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/" + "04B_20__.ttf"));

        // With right alignment, x is where the number ends, so the value grows leftward as it
        // gains digits.
        dataField.x = dimensions.offsetX + dimensions.width * 0.99f;
        dataField.y = dimensions.offsetY + dimensions.height * 0.70f;
        dataField.paint.setTextSize(dimensions.width * 0.17f);
        dataField.paint.setTextAlign(Paint.Align.RIGHT);
        dataField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/" + "04B_20__.ttf"));
    }
}
