/*
 * Lays out this theme's odometer readout inside the box passed to setDimensions. The base class
 * does its own layout first; then the unit label and the numeric value are moved, sized and given
 * the bundled font, all as fractions of the box width and height.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.trip.OdometerField;

import lib.morkim.thunder.ui.Dimensions;

class LamborghiniOdometerField extends OdometerField {

    LamborghiniOdometerField(View view) {
        super(view);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The unit sits half a box width to the left of the box origin and 70% of the way down.
        unitField.x = dimensions.offsetX - dimensions.width * 0.5f;
        unitField.y = dimensions.offsetY + dimensions.height * 0.7f;
        unitField.paint.setTextSize(dimensions.width * 0.14f);
        unitField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Dream MMA.ttf"));

        // The value is right-aligned at the box's right edge, so its digits grow leftward from
        // there.
        dataField.x = dimensions.offsetX + dimensions.width * 1f;
        dataField.y = dimensions.offsetY + dimensions.height * 0.1f;
        dataField.paint.setTextSize(dimensions.width * 0.17f);
        dataField.paint.setTextAlign(Paint.Align.RIGHT);

        // Paint.setLetterSpacing exists only from API 21, so older devices keep the default
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            dataField.paint.setLetterSpacing(0.2f);

        dataField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Dream MMA.ttf"));
    }
}
