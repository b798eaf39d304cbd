/*
 * Draws the speedometer needle and the progress effects behind it. setDimensions builds the hand,
 * reflector and arc rectangles from the gauge size, so it must run before any draw call.
 * drawPreDynamic strokes an arc through currentSpan and fills only the marks inside that sweep.
 * draw then paints the hand, its cap and the reflector strip in that order, each one over the
 * last.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcNeedle;
import lib.brarovik.thunder.ui.gauge.arc.Seekable;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class LamborghiniNeedle extends ArcNeedle {

    private Paint handPaint;
    private Paint marksPaint;
    private Paint reflPaint;

    private Paint arcPaint;
    private Paint capPaint;
    private Paint arcGlowPaint;

    private Path mHandPath;
    private Path reflectorPath;
    private Path marksPath;

    private RectF outerSectionRect;
    private RectF innerSectionRect;
    private RectF outerRect;

    LamborghiniNeedle(View mainView, Seekable seekable) {
        super(mainView, seekable);

        handPaint = new Paint();
        handPaint.setAntiAlias(true);
        handPaint.setColor(Color.WHITE);
        handPaint.setStyle(Paint.Style.FILL);

        // Copied before setDimensions adds the shadow layer to handPaint, so the swept marks are
        // filled without a shadow.
        marksPaint = new Paint(handPaint);

        reflPaint = new Paint();
        reflPaint.setAntiAlias(true);
        reflPaint.setStyle(Paint.Style.FILL);
        reflPaint.setColor(0xFFE83C3A);

        arcPaint = new Paint();
        arcPaint.setColor(ProgressArc.BAR_FILL_COLOR);
        arcPaint.setStyle(Paint.Style.STROKE);

        capPaint = new Paint();
        capPaint.setColor(getColor(R.color.lamborghiniPrimary));
        capPaint.setStyle(Paint.Style.FILL);

        arcGlowPaint = new Paint();
        arcGlowPaint.setStyle(Paint.Style.STROKE);
        arcGlowPaint.setColor(ProgressArc.BAR_FILL_INNER_GLOW_COLOR);
        arcGlowPaint.setStrokeJoin(Paint.Join.ROUND);
        arcGlowPaint.setStrokeCap(Paint.Cap.ROUND);

        marksPath = new Path();
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        float cx = this.dimensions.centerX, cy = this.dimensions.centerY;

        // Hand outline: a tapered shape from 0.1 of the height below the centre to 0.3 above it,
        // 0.02 of the width across at both ends and widest mid-way, plus a hub circle of radius
        // 0.06 width.
        mHandPath = new Path();
        mHandPath.moveTo(cx, cy + dimensions.height * 0.1f);
        mHandPath.lineTo(cx - dimensions.width * 0.01f, cy + dimensions.height * 0.1f);
        mHandPath.lineTo(cx - dimensions.width * 0.03f, cy - 0.05f);
        mHandPath.lineTo(cx - dimensions.width * 0.01f, cy - dimensions.height * 0.3f);
        mHandPath.lineTo(cx + dimensions.width * 0.01f, cy - dimensions.height * 0.3f);
        mHandPath.lineTo(cx + dimensions.width * 0.03f, cy - 0.05f);
        mHandPath.lineTo(cx + dimensions.width * 0.01f, cy + dimensions.height * 0.1f);
        mHandPath.lineTo(cx, cy + dimensions.height * 0.1f);
        mHandPath.addCircle(cx, cy, dimensions.width * 0.06f, Path.Direction.CW);

        handPaint.setShadowLayer(dimensions.width * 0.01f, 0, 0, Color.BLACK);

        // A narrower strip drawn over the hand that reaches further up, to 0.45 of the height, and
        // ends in a tip 0.002 of the width across.
        reflectorPath = new Path();
        reflectorPath.moveTo(cx, cy + dimensions.height * 0.12f);
        reflectorPath.lineTo(cx - dimensions.width * 0.005f, cy + dimensions.height * 0.1f);
        reflectorPath.lineTo(cx - dimensions.width * 0.005f, cy - dimensions.height * 0.3f);
        reflectorPath.lineTo(cx - dimensions.width * 0.001f, cy - dimensions.height * 0.45f);
        reflectorPath.lineTo(cx + dimensions.width * 0.001f, cy - dimensions.height * 0.45f);
        reflectorPath.lineTo(cx + dimensions.width * 0.005f, cy - dimensions.height * 0.3f);
        reflectorPath.lineTo(cx + dimensions.width * 0.005f, cy + dimensions.height * 0.1f);
        reflectorPath.lineTo(cx, cy + dimensions.height * 0.12f);

        // Half-size is 0.96 * 0.45 = 0.432 of the width and height, so a 1000-pixel gauge centred
        // at 500 gets an arc box from 68 to 932.
        outerRect = new RectF(dimensions.centerX - dimensions.width * 0.96f * 0.45f,
                dimensions.centerY - dimensions.height * 0.96f * 0.45f,
                dimensions.centerX + dimensions.width * 0.96f * 0.45f,
                dimensions.centerY + dimensions.height * 0.96f * 0.45f);

        arcPaint.setStrokeWidth(dimensions.width * 0.03f);
        arcGlowPaint.setStrokeWidth(dimensions.width * 0.04f);
        arcGlowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

        // A square built from the width alone, inset 5% on each side and then moved to the gauge
        // offset; innerSectionRect sits 3% further in, so a 1000-wide gauge gives 50..950 and
        // 80..920, the band each mark fills.
        outerSectionRect = new RectF(
                dimensions.width * 0.05f,
                dimensions.width * 0.05f,
                dimensions.width - dimensions.width * 0.05f,
                dimensions.width - dimensions.width * 0.05f);

        outerSectionRect.offset(dimensions.offsetX, dimensions.offsetY);

        innerSectionRect = new RectF(
                outerSectionRect.left + dimensions.width * 0.03f,
                outerSectionRect.top + dimensions.width * 0.03f,
                outerSectionRect.right - dimensions.width * 0.03f,
                outerSectionRect.bottom - dimensions.width * 0.03f);
    }

    @Override
    public void drawPreDynamic(Canvas canvas) {
        // Canvas angle 90 points straight down and sweeps run clockwise, so the arc grows from the
        // bottom by currentSpan degrees.
        canvas.drawArc(outerRect, 90, currentSpan, false, arcPaint);
        // Rebuilt on every call because the set of covered marks follows currentSpan.
        createDynamicNotchesPath();
        canvas.drawPath(marksPath, marksPaint);
    }

    @Override
    protected void draw(Canvas canvas) {
        // This order puts the cap over the hub and the reflector strip on top of both.
        canvas.drawPath(mHandPath, handPaint);
        canvas.drawCircle(dimensions.centerX, dimensions.centerY,
                dimensions.width * 0.03f, capPaint);
        canvas.drawPath(reflectorPath, reflPaint);
    }

    private void createDynamicNotchesPath() {

        marksPath.reset();

        // With a span of 270 and 11 marks, step is 27 degrees, innerSize 4.5, minorSize 9 and
        // minorOffset 13.5 - 9 = 4.5.
        float step = dimensions.span / (marksCount - 1.0f);
        float majorSize = step * 1.0f;
        float innerSize = majorSize / 6.0f;
        float minorSize = (majorSize / 3.0f) * 1.0f;
        float minorOffset = step / 2.0f - minorSize;

        // Only the marks already covered by the current needle sweep are drawn
        for (int i = 0; i < marksCount - 1; i++) {

            float index = dimensions.startAngle + i * step;

            if (index - dimensions.startAngle <= currentSpan) {
                // forceMoveTo true starts a fresh contour for each mark on the inner ring; the
                // next arcTo adds a line out to the outer ring and sweeps back by minorSize, and
                // the FILL style closes this into a wedge.
                marksPath.arcTo(innerSectionRect, index - innerSize / 2.0f, innerSize, true);
                marksPath.arcTo(outerSectionRect, index + minorOffset, -minorSize, false);
            } else {
                // Marks are visited in increasing angle, so the first one beyond currentSpan ends
                // the loop.
                break;
            }
        }
    }
}
