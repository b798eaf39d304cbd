/*
 * Draws the speedometer needle as a fixed path that is rebuilt whenever dimensions are set: a
 * slim, symmetric spike pointing straight up from just above the arc centre. Each draw paints a
 * stroked outline in the outline color and then a blurred white fill over it, so the outline shows
 * as an edge around a soft white core.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcNeedle;
import lib.brarovik.thunder.ui.gauge.arc.Seekable;

class LexusNeedle extends ArcNeedle {

    private Path path = new Path();
    private Paint whitePaint = new Paint();
    /**
     * The outline paint fills and strokes, so its stroke width widens the shape beyond the white
     * core.
     */
    private Paint outlinePaint;

    LexusNeedle(View view, Seekable seekable) {
        super(view, seekable);

        whitePaint.setAntiAlias(true);
        whitePaint.setStyle(Paint.Style.FILL);

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        // The centre comes from the arc dimensions stored by the base call, while widths and
        // heights are read from the argument.
        final float cx = this.dimensions.centerX;
        final float cy = this.dimensions.centerY;

        // The path is reset so that repeated calls replace the shape instead of appending to it.
        path.reset();
        // Points run from 5% of the height above centre up to a tip at 42.5%, widening to 0.7% of
        // the width on each side at 32.5%. For a 400 px gauge the tip is 170 px above centre.
        path.moveTo(cx + dimensions.width * 0, cy - dimensions.height * 0.05f);
        path.lineTo(cx - dimensions.width * 0.006f, cy - dimensions.height * 0.14f);
        path.lineTo(cx - dimensions.width * 0.007f, cy - dimensions.height * 0.325f);
        path.lineTo(cx - dimensions.width * 0, cy - dimensions.height * 0.425f);
        path.lineTo(cx + dimensions.width * 0.007f, cy - dimensions.height * 0.325f);
        path.lineTo(cx + dimensions.width * 0.006f, cy - dimensions.height * 0.14f);
        path.lineTo(cx + dimensions.width * 0, cy - dimensions.height * 0.05f);

        whitePaint.setColor(Color.WHITE);
        whitePaint.setMaskFilter(new BlurMaskFilter(dimensions.width * 0.006f, BlurMaskFilter.Blur.NORMAL));
        outlinePaint.setStrokeWidth(dimensions.width * 0.01f);
        outlinePaint.setColor(0xeeff5353);
    }

    @Override
    protected void draw(Canvas canvas) {
        // The outline goes first, so the blurred white fill covers its inner part.
        canvas.drawPath(path, outlinePaint);
        canvas.drawPath(path, whitePaint);
    }
}
