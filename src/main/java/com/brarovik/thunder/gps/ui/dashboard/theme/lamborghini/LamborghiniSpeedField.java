/*
 * Positions the digital speed readout for this theme after the base layout. The unit label is
 * centered below the value in the secondary theme color. The value is drawn black and
 * right-aligned, and each text size is derived from the box width.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.DigitalSpeedField;

class LamborghiniSpeedField extends DigitalSpeedField {

    LamborghiniSpeedField(View view) {
        super(view);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The unit is centered at 43% across and 65% down, so it sits under the digits.
        unitField.x = dimensions.offsetX + dimensions.width * 0.43f;
        unitField.y = dimensions.offsetY + dimensions.height * 0.65f;
        unitField.paint.setTextSize(dimensions.width * 0.12f);
        unitField.paint.setTextAlign(Paint.Align.CENTER);
        unitField.paint.setColor(getColor(R.color.lamborghiniSecondary));
        unitField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Dream MMA.ttf"));

        // Right alignment anchors the last digit at 83% of the width. For a 300 px box the value
        // text is 63 px and the unit text 36 px.
        dataField.x = dimensions.offsetX + dimensions.width * 0.83f;
        dataField.y = dimensions.offsetY + dimensions.height * 0.35f;
        dataField.paint.setColor(Color.BLACK);
        dataField.paint.setTextSize(dimensions.width * 0.21f);
        dataField.paint.setTextAlign(Paint.Align.RIGHT);
        dataField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Dream MMA.ttf"));
    }
}
