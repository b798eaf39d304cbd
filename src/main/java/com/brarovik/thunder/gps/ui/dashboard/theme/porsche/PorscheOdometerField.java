/*
 * Places the odometer's unit and value text within its box and sets their sizes and a font loaded
 * from app assets. Both fields are anchored at 83 percent across and 70 percent down. The value
 * text is centred and larger, at a fifth of the box width.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.trip.OdometerField;

import lib.morkim.thunder.ui.Dimensions;

class PorscheOdometerField extends OdometerField {

    PorscheOdometerField(View mainView) {
        super(mainView);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        unitField.x = dimensions.offsetX + dimensions.width * 0.83f;
        unitField.y = dimensions.offsetY + dimensions.height * 0.7f;
        // Text sizes follow the box width: 0.15 for the unit, against 0.2 for the value.
        unitField.paint.setTextSize(dimensions.width * 0.15f);
        dataField.paint.setTextAlign(Paint.Align.CENTER);
        unitField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/04B_20__.ttf"));

        dataField.x = dimensions.offsetX + dimensions.width * 0.83f;
        dataField.y = dimensions.offsetY + dimensions.height * 0.7f;
        dataField.paint.setTextSize(dimensions.width * 0.2f);
        dataField.paint.setTextAlign(Paint.Align.CENTER);
        // setLetterSpacing exists only from API 21, so older devices draw the value with default
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            dataField.paint.setLetterSpacing(0.2f);
        dataField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/04B_20__.ttf"));
    }
}
