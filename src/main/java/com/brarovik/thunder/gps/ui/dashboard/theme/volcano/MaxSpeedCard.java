/*
 * Shows the highest recorded speed in a 30° ring segment with a "max" label, at the bottom of the
 * gauge in portrait and on its right in landscape.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;

class MaxSpeedCard extends DataCard {

    MaxSpeedCard(View getView) {
        super(getView);

        // DataCard.setDimensions later replaces this with a translucent red on the same paint, and
        // the "max" label is drawn with mainPaint, so once dimensions are set the label uses that
        // translucent colour.
        mainPaint.setColor(Color.RED);
    }

    @Override
    public void setUnit(String unit) {
        // Assigns the text directly without calling the superclass version.
        unitField.text = unit;
    }

    @Override
    public String getStringValue() {
        return connector.getMaxSpeed();
    }

    /**
     * The card's box is the whole gauge circle, and the value sits between the "max" label and
     * the unit (80%, 90% and 94% down in portrait), so both are a small share of the width.
     */
    @Override
    protected float dataScale() {
        return 0.08f;
    }

    @Override
    protected float unitScale() {
        return 0.03f;
    }

    @Override
    protected float size() {
        // A thicker ring than the date card: 31% of the width is inset on each side, so a
        // 1000-wide box gives a 310-thick band.
        return 0.31f;
    }

    @Override
    protected float startAngle() {
        // Landscape spans -15° to 15° around three o'clock and portrait spans 75° to 105° around
        // six o'clock, which matches the label positions below.
        return dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? -15f : 75f;
    }

    @Override
    protected float spanAngle() {
        return 30f;
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The label size follows the gauge, giving 22 for a box 1000 wide.
        mainPaint.setTextSize(dimensions.width * 0.022f);

        unitField.x = dimensions.offsetX + dimensions.width * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.91f: 0.51f);
        unitField.y = dimensions.offsetY + dimensions.height * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.57f: 0.94f);

        dataField.x = dimensions.offsetX + dimensions.width * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.91f: 0.51f);
        dataField.y = dimensions.offsetY + dimensions.height * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.53f: 0.9f);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);

        canvas.drawText("max",
                dimensions.offsetX + dimensions.width * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.95f : 0.50f),
                dimensions.offsetY + dimensions.height * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.45f : 0.80f),
                mainPaint);
    }
}
