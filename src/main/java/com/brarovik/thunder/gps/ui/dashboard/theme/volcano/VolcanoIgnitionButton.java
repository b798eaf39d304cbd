/*
 * Draws the start/stop control as a red ring with a START or STOP label inside, the ring in the
 * static pass and the label in the dynamic pass, both using one shared paint.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.IgnitionButton;

class VolcanoIgnitionButton extends IgnitionButton {

    VolcanoIgnitionButton(View view) {
        super(view);

        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    public void setDimensions(Dimensions d) {
        super.setDimensions(d);

        paint.setTextSize(d.width * .2f);
    }

    @Override
    public void drawStatic(Canvas canvas) {

        // Stroke style and width are set again on each call because this method ends by switching
        // the shared paint to fill, which the label in drawDynamic then uses.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        canvas.drawCircle(dimensions.offsetX + dimensions.width / 2, dimensions.offsetY + dimensions.height / 2, dimensions.width / 2, paint);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawDynamic(Canvas canvas) {

        // The baseline at 57% of the height puts the text near the vertical centre; the label
        // follows isOn.
        canvas.drawText(isOn ? "STOP" : "START", dimensions.offsetX + dimensions.width / 2, dimensions.offsetY + dimensions.height * 0.57f, paint);
    }

    /**
     * Left empty so the button draws nothing behind itself.
     */
    @Override
    public void drawBackground(Canvas canvas) {
    }
}
