/*
 * Draws the speedometer needle as three filled paths: a tapered hand with a round hub, and two
 * thin halves laid over its upper part. setDimensions builds all paths and paints around the arc
 * centre. It must run before draw, which only paints them in order.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcNeedle;
import lib.brarovik.thunder.ui.gauge.arc.Seekable;

class PorscheNeedle extends ArcNeedle {

    /**
     * Paths and paints stay null until setDimensions runs.
     */
    private Path mHandPath;
    private Path mReflectPath;
    private Path mReflectShadowPath;
    private Paint mHandPaint;
    private Paint mReflPaint;
    private Paint mReflShadowPaint;

    PorscheNeedle(View view, Seekable seekable) {
        super(view, seekable);
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        // The centre comes from the dimensions stored by the base call, while the lengths below
        // scale with the passed dimensions.
        float cx = this.dimensions.centerX;
        float cy = this.dimensions.centerY;
        
        mHandPath = new Path();
        // The hand starts below the centre and tapers from 0.02 of the width on each side at the
        // tail to 0.007 at the tip, 0.40 of the height above. For a 400 by 400 box that is 16 wide
        // at the base, 5.6 at the tip and 200 long.
        mHandPath.moveTo(cx, cy + dimensions.height * 0.1f);
        mHandPath.lineTo(cx - dimensions.width * 0.02f, cy + dimensions.height * 0.1f);
        mHandPath.lineTo(cx - dimensions.width * 0.007f, cy - dimensions.height * 0.40f);
        mHandPath.lineTo(cx + dimensions.width * 0.007f, cy - dimensions.height * 0.40f);
        mHandPath.lineTo(cx + dimensions.width * 0.02f, cy + dimensions.height * 0.1f);
        mHandPath.lineTo(cx, cy + dimensions.height * 0.1f);
        // Hub circle with a radius of 0.06 of the width, 24 for a 400-wide box, added to the same
        // path so one fill covers both.
        mHandPath.addCircle(cx, cy, dimensions.width * 0.06f, Path.Direction.CW);

        mHandPaint = new Paint();
        mHandPaint.setAntiAlias(true);
        mHandPaint.setColor(0xff111016);
        mHandPaint.setStyle(Paint.Style.FILL);
        // A shadow with zero offset spreads evenly around the hand, with a blur radius of a
        // fortieth of the width.
        mHandPaint.setShadowLayer(dimensions.width * 0.025f, 0, 0, 0x7f7b81f3);

        // The needle reflection path
        mReflectPath = new Path();
        // Left strip from 0.05 to 0.40 of the height above the centre, narrowing from 0.01 to
        // 0.005 of the width.
        mReflectPath.moveTo(cx, cy - dimensions.height * 0.05f);
        mReflectPath.lineTo(cx - dimensions.width * 0.01f, cy - dimensions.height * 0.05f);
        mReflectPath.lineTo(cx - dimensions.width * 0.005f, cy - dimensions.height * 0.40f);
        mReflectPath.lineTo(cx, cy - dimensions.height * 0.40f);
        mReflectPath.lineTo(cx, cy - dimensions.height * 0.05f);

        mReflectShadowPath = new Path();
        // Mirror of the reflection path on the right of the centre line, with its own paint.
        mReflectShadowPath.moveTo(cx, cy - dimensions.height * 0.05f);
        mReflectShadowPath.lineTo(cx + dimensions.width * 0.01f, cy - dimensions.height * 0.05f);
        mReflectShadowPath.lineTo(cx + dimensions.width * 0.005f, cy - dimensions.height * 0.40f);
        mReflectShadowPath.lineTo(cx, cy - dimensions.height * 0.40f);
        mReflectShadowPath.lineTo(cx, cy - dimensions.height * 0.05f);

        mReflPaint = new Paint();
        mReflPaint.setAntiAlias(true);
        mReflPaint.setColor(0xfffc5b4a);
        mReflPaint.setStyle(Paint.Style.FILL);

        mReflShadowPaint = new Paint();
        mReflShadowPaint.setAntiAlias(true);
        mReflShadowPaint.setColor(0xfffe5f4c);
        mReflShadowPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void draw(Canvas canvas) {
        // The hand is drawn first so both strips paint over it.
        canvas.drawPath(mHandPath, mHandPaint);

        canvas.drawPath(mReflectPath, mReflPaint);
        canvas.drawPath(mReflectShadowPath, mReflShadowPaint);
    }
}
