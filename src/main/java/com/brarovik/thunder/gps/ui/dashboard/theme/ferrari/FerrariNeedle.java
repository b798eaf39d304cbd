/*
 * Draws the speedometer needle as three filled paths, each with its own paint. All of them are
 * rebuilt on every setDimensions call and painted in draw. setDimensions must run before draw,
 * because the paths and paints stay null until then. Every point is an offset from the arc center,
 * scaled by the dim argument's width and height, and the pointer is laid out pointing straight up
 * from that center. draw itself applies no rotation.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcNeedle;
import lib.brarovik.thunder.ui.gauge.arc.Seekable;

class FerrariNeedle extends ArcNeedle {

    private Path mHandPath;
    private Paint mHandPaint;

    private Path mHandPath2;
    private Paint mHandPaint2;

    private Path mReflPath;
    private Paint mReflPaint;

    FerrariNeedle(View view, Seekable parent) {
        super(view, parent);
    }

    @Override
    public void setDimensions(ArcDimensions dim) {
        super.setDimensions(dim);

        // The center is read from the inherited dimensions field after super.setDimensions has
        // run. The sizes come from the dim argument.
        float x = dimensions.centerX;
        float y = dimensions.centerY;

        mHandPath = new Path();
        // The dark hub is a circle with a radius of 6% of the width. On a 400-wide arc that is 24
        // px.
        mHandPath.addCircle(x, y, dim.width * 0.06f, Path.Direction.CW);
        // A bar 2% of the width across runs from 15% of the height above the center to 12.5% below
        // it, giving the short tail.
        mHandPath.addRect(x - (dim.width * 0.01f), y - (dim.height * 0.15f), x + (dim.width * 0.01f), y + (dim.height * 0.125f), Path.Direction.CW);

        mHandPaint = new Paint();
        mHandPaint.setAntiAlias(true);
        mHandPaint.setColor(0xff111016);
        mHandPaint.setStyle(Paint.Style.FILL);
        // The soft shadow has a blur of 2% of the width and no offset. 0x7f alpha is about
        // half-transparent black.
        mHandPaint.setShadowLayer(dim.width * 0.02f, 0, 0, 0x7f000000);

        mHandPath2 = new Path();
        // The white pointer is symmetric about x. It starts at the top of the hub bar (15% of the
        // height above the center) and rises 2% of the height at 1% wide. It then flares to 1.5%
        // wide at 18.2% and tapers to the tip at 41% above the center.
        mHandPath2.moveTo(x, y - (dim.height * 0.15f));
        mHandPath2.lineTo(x - (dim.width * 0.01f), y - (dim.height * 0.15f));
        mHandPath2.lineTo(x - (dim.width * 0.01f), (y - (dim.height * 0.15f)) - (dim.height * 0.02f));
        mHandPath2.lineTo(x - (dim.width * 0.015f), (y - (dim.height * 0.15f)) - (dim.height * 0.032f));
        mHandPath2.lineTo(x - (dim.width * 0.012f), (y - (dim.height * 0.41f)) + (dim.height * 0.02f));
        mHandPath2.lineTo(x, (y - (dim.height * 0.41f)));
        mHandPath2.lineTo(x + (dim.width * 0.012f), (y - (dim.height * 0.41f)) + (dim.height * 0.02f));
        mHandPath2.lineTo(x + (dim.width * 0.015f), (y - (dim.height * 0.15f)) - (dim.height * 0.032f));
        mHandPath2.lineTo(x + (dim.width * 0.01f), (y - (dim.height * 0.15f)) - (dim.height * 0.02f));
        mHandPath2.lineTo(x + (dim.width * 0.01f), (y - (dim.height * 0.15f)));
        mHandPath2.lineTo(x, (y - (dim.height * 0.15f)));

        mHandPaint2 = new Paint();
        mHandPaint2.setAntiAlias(true);
        mHandPaint2.setColor(0xffffffff);
        mHandPaint2.setStyle(Paint.Style.FILL);
        // This shadow is offset 0.5% right and down, and is darker than the hub's shadow.
        mHandPaint2.setShadowLayer(dim.width * 0.02f, dim.width * 0.005f, dim.height * 0.005f, 0xcf000000);

        mReflPath = new Path();
        // The reddish highlight strip sits inside the pointer, from 18.2% to about 38.8% above the
        // center. It is at most 1% of the width wide.
        mReflPath.moveTo(x, (y - (dim.height * 0.15f)) - (dim.height * 0.032f));
        mReflPath.lineTo(x - (dim.width * 0.005f), (y - (dim.height * 0.15f)) - (dim.height * 0.032f));
        mReflPath.lineTo(x - (dim.width * 0.002f), (y - (dim.height * 0.41f)) + (dim.height * 0.022f));
        mReflPath.lineTo(x, (y - (dim.height * 0.41f)) + (dim.height * 0.02f));
        mReflPath.lineTo(x + (dim.width * 0.002f), (y - (dim.height * 0.41f)) + (dim.height * 0.022f));
        mReflPath.lineTo(x + (dim.width * 0.005f), (y - (dim.height * 0.15f)) - (dim.height * 0.032f));
        mReflPath.lineTo(x, (y - (dim.height * 0.15f)) - (dim.height * 0.032f));

        mReflPaint = new Paint();
        mReflPaint.setAntiAlias(true);
        mReflPaint.setColor(0xffe4737a);
        mReflPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void draw(Canvas canvas) {
        // The order sets the stacking: hub first, white pointer over it, highlight on top.
        canvas.drawPath(mHandPath, mHandPaint);
        canvas.drawPath(mHandPath2, mHandPaint2);
        canvas.drawPath(mReflPath, mReflPaint);
    }
}
