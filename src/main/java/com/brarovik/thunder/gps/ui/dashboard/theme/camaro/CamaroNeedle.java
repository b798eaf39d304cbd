/*
 * Draws the Camaro speedometer needle as two filled paths: a dark tapered hand with a hub circle
 * and a red shadow glow, and a red highlight strip near the tip. setDimensions rebuilds both paths
 * and paints around the arc centre, and draw only paints them, so setDimensions must have run
 * before the first draw. Point positions come from the stored centre, while sizes come from the
 * width and height of the dimensions argument.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcNeedle;
import lib.brarovik.thunder.ui.gauge.arc.Seekable;

class CamaroNeedle extends ArcNeedle {

    /**
     * Null until setDimensions builds it.
     */
    private Path handPath;
    private Paint handPaint, reflPaint;
    private Path reflPath;

    CamaroNeedle(View mainView, Seekable seekable) {
        super(mainView, seekable);
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        // The centre comes from the stored dimensions, which super has just set.
        float cx = this.dimensions.centerX;
        float cy = this.dimensions.centerY;

        handPath = new Path();
        // The hand is a trapezoid, 4% of the width wide at 10% of the height below the centre,
        // narrowing to 1.4% at 40% above it. Example: in a 500x500 box centred at (250,250) the
        // base runs from 240 to 260 at y=300 and the tip from 246.5 to 253.5 at y=50.
        handPath.moveTo(cx, cy + (0.100000f * dimensions.height));
        handPath.lineTo(cx - (0.02f * dimensions.width), cy + (0.100000f * dimensions.height));
        handPath.lineTo(cx - (0.007f * dimensions.width), cy - (0.400000f * dimensions.height));
        handPath.lineTo(cx + (0.007f * dimensions.width), cy - (0.400000f * dimensions.height));
        handPath.lineTo(cx + (0.02f * dimensions.width), cy + (0.100000f * dimensions.height));
        handPath.lineTo(cx, cy + (0.100000f * dimensions.height));
        // A hub circle at the centre with a radius of 6% of the width is added to the same path,
        // so it fills with the same paint.
        handPath.addCircle(cx, cy, (0.06f * dimensions.width), Path.Direction.CW);

        handPaint = new Paint();
        handPaint.setAntiAlias(true);
        handPaint.setColor(0xff111016);
        handPaint.setStyle(Paint.Style.FILL);
        // The red glow blurs out to a radius of 2% of the width around the hand and the hub.
        handPaint.setShadowLayer(0.02f * dimensions.width, 0, 0, Color.RED);

        reflPath = new Path();
        // The highlight spans 25% to 40% of the height above the centre and is narrower than the
        // hand, so it sits on the hand's upper part.
        reflPath.moveTo(cx, cy - (0.250000f * dimensions.height));
        reflPath.lineTo(cx - (0.012f * dimensions.width), cy - (0.250000f * dimensions.height));
        reflPath.lineTo(cx - (0.005f * dimensions.width), cy - (0.400000f * dimensions.height));
        reflPath.lineTo(cx + (0.005f * dimensions.width), cy - (0.400000f * dimensions.height));
        reflPath.lineTo(cx + (0.012f * dimensions.width), cy - (0.250000f * dimensions.height));
        reflPath.lineTo(cx, cy - (0.250000f * dimensions.height));

        reflPaint = new Paint();
        reflPaint.setAntiAlias(true);
        reflPaint.setStyle(Paint.Style.FILL);
        reflPaint.setColor(0xffe83c3a);
    }

    @Override
    protected void draw(Canvas c) {

        // The hand is drawn first so the highlight paints over it.
        c.drawPath(handPath, handPaint);
        c.drawPath(reflPath, reflPaint);
    }
}
