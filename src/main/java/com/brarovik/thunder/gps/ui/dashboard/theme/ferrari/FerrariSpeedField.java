/*
 * Restyles the large digital speed readout and its unit label. It runs the base layout first, then
 * overwrites the position, size and typeface of both text fields. Both y positions scale with the
 * box width, not its height.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.DigitalSpeedField;

class FerrariSpeedField extends DigitalSpeedField {

    FerrariSpeedField(View view) {
        super(view);
    }

    @Override
    public void setDimensions(Dimensions dim) {
        super.setDimensions(dim);

        unitField.x = dim.offsetX + (dim.width * 0.65f);
        unitField.y = dim.offsetY + (dim.width * 0.33f);
        // On a 132 px wide box, the unit sits at offset+(85.8, 43.6) with 3.96 px text.
        unitField.paint.setTextSize(dim.width * 0.03f);
        unitField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/04B_20__.ttf"));

        // The speed is right-aligned at 88% of the width, so the number grows leftward. On a 132
        // px box it ends at offset.x+116.2 with 22.4 px text.
        dataField.x = dim.offsetX + (dim.width * 0.88f);
        dataField.y = dim.offsetY + (dim.width * 0.27f);
        dataField.paint.setTextSize(dim.width * 0.17f);
        dataField.paint.setTextAlign(Paint.Align.RIGHT);
        dataField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/04B_20__.ttf"));
    }

}
