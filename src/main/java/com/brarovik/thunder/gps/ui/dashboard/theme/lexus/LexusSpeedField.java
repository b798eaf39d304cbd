/*
 * Draws a digital speed readout: a blurred black oval backdrop, the unit text, a "sport" or
 * "economy" caption chosen by the inherited mode flag, then the base field's own drawing on top.
 * setDimensions places every element as a fraction of the given box. It must run before
 * drawDynamic, which reads the positions, paints and oval that setDimensions sets.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.DigitalSpeedField;

class LexusSpeedField extends DigitalSpeedField {

    /**
     * Black fill whose blur mask is sized in setDimensions.
     */
    private Paint background;
    /**
     * Bounds of the backdrop, refilled on each setDimensions rather than reallocated.
     */
    private RectF blurOval;

    LexusSpeedField(View mainView) {
        super(mainView);
        background = new Paint();
        background.setColor(Color.BLACK);
        background.setStyle(Paint.Style.FILL);

        blurOval = new RectF();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        unitField.x = dimensions.offsetX + (dimensions.width * .5f);
        unitField.y = dimensions.offsetY + (dimensions.height * .35f);
        unitField.paint.setTextAlign(Paint.Align.CENTER);
        // Sizes scale with box width; a 300-pixel width gives unit text 30 and speed digits 105.
        unitField.paint.setTextSize(dimensions.width * .1f);
        unitField.paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

        dataField.x = dimensions.offsetX + (dimensions.width * .5f);
        dataField.y = dimensions.offsetY + (dimensions.height * .25f);
        dataField.paint.setTextSize(dimensions.width * .35f);
        dataField.paint.setTextAlign(Paint.Align.CENTER);
        dataField.paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

        // Blur radius is a fifth of the width, which is 60 for a 300-pixel box.
        background.setMaskFilter(new BlurMaskFilter(dimensions.width * .2f, BlurMaskFilter.Blur.NORMAL));

        blurOval.left = dimensions.offsetX;
        blurOval.top = dimensions.offsetY - dimensions.width * .0f;
        blurOval.right = dimensions.offsetX + dimensions.width;
        // The bottom is computed from width, so the oval is 0.9 times as tall as it is wide
        // whatever the box height.
        blurOval.bottom = dimensions.offsetY + dimensions.width * .9f;
    }

    @Override
    public void drawDynamic(Canvas canvas) {

        // A full 360-degree sweep with useCenter false covers the whole oval; it is drawn first so
        // all text lands above it.
        canvas.drawArc(blurOval, 0, 360, false, background);

        canvas.drawText(unitField.text, unitField.x, unitField.y, unitField.paint);

        final String sport_economy = "sport";
        final String economy = "economy";
        // Shares the unit paint, so the caption is centred, bold and the same size as the unit; a
        // true mode selects "sport".
        canvas.drawText(mode ? sport_economy : economy,
                dimensions.offsetX + (dimensions.width * .5f),
                dimensions.offsetY + (dimensions.height * .55f), unitField.paint);

        // Called last so the base drawing sits above the backdrop and captions.
        super.drawDynamic(canvas);
    }
}
