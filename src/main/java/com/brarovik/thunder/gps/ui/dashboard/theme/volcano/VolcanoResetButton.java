/*
 * Styles the inherited reset button for the volcano theme as red centred text whose size is
 * recomputed at 30% of the width, so a width of 100 gives 30, on each resize.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.extras.ResetButton;

import lib.morkim.thunder.ui.Dimensions;

class VolcanoResetButton extends ResetButton {

    VolcanoResetButton(View view) {
        super(view);
        mainPaint.setColor(Color.RED);
        mainPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void setDimensions(Dimensions d) {
        super.setDimensions(d);
        mainPaint.setTextSize(d.width * .3f);
    }
}
