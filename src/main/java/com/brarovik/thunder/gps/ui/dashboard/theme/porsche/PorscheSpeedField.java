/*
 * Positions the digital speed value and its unit inside the given box, using a font loaded from
 * app assets. Both share an anchor at 80 percent across and 68 percent down. The value is
 * right-aligned there, so its digits end at the anchor whatever their count.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.DigitalSpeedField;

class PorscheSpeedField extends DigitalSpeedField {

    PorscheSpeedField(View mainView) {
        super(mainView);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        unitField.x = dimensions.offsetX + dimensions.width * 0.8f;
        unitField.y = dimensions.offsetY + dimensions.height * 0.68f;
        // The unit text is a fifth of the value's size: 0.04 against 0.2 of the width.
        unitField.paint.setTextSize(dimensions.width * 0.04f);
        unitField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/04B_20__.ttf"));

        dataField.x = dimensions.offsetX + dimensions.width * 0.8f;
        dataField.y = dimensions.offsetY + dimensions.height * 0.68f;
        dataField.paint.setTextSize(dimensions.width * 0.2f);
        dataField.paint.setTextAlign(Paint.Align.RIGHT);
        dataField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "fonts/04B_20__.ttf"));
    }
}
