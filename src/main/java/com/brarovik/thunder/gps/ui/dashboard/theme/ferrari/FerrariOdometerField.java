/*
 * Restyles the odometer's unit and value text for this theme. It calls the base layout first, then
 * overwrites the positions, sizes, alignment and typeface of both text fields. All sizes scale
 * with the box width given by the speedo.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.trip.OdometerField;

import lib.morkim.thunder.ui.Dimensions;

class FerrariOdometerField extends OdometerField {

    FerrariOdometerField(View view) {
        super(view);
    }

    @Override
    public void setDimensions(Dimensions dim) {
        super.setDimensions(dim);

        // The unit text starts half a box width left of the box origin, so it sits outside the
        // box. On a 40 px wide box, x is offset-20 and the text size is 4.8 px.
        unitField.x = dim.offsetX - (dim.width * 0.5f);
        unitField.y = dim.offsetY + (dim.height * 0.55f);
        unitField.paint.setTextSize(dim.width * 0.12f);
        unitField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/04B_20__.ttf"));

        // The value is right-aligned at 88% of the width, so extra digits grow leftward from that
        // edge. Its y is the top of the box.
        dataField.x = dim.offsetX + (dim.width * 0.88f);
        dataField.y = dim.offsetY + (dim.height * 0f);
        dataField.paint.setTextSize(dim.width * 0.14f);
        dataField.paint.setTextAlign(Paint.Align.RIGHT);
        // Paint.setLetterSpacing exists only from API 21. Older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= 21) dataField.paint.setLetterSpacing(0.2f);
        dataField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/04B_20__.ttf"));
    }

}
