/*
 * Animates a scanning sweep along the arc band for the waiting state. Each drawWaitingProgress
 * call draws a fan of small rectangles between a trailing and a leading angle, advances a phase
 * counter and invalidates the view to request the next frame. Both angles come from one phase
 * curve, with the trailing one 90 units behind, so the sweep grows from the start, covers the arc,
 * then shrinks away. setDimensions must run before drawing.
 */
package lib.brarovik.thunder.ui.gauge.progress;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.IDimensions;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

public class WaitingProgressPainter implements IDimensions {

    private static final float RECT_HEIGHT = 4f;
    private static final int SCANNING_SPEED = 3;

    private ArcDimensions arcDimensions;

    /**
     * Phase counter in degree units, advanced by SCANNING_SPEED on each frame; the curve repeats
     * every 360.
     */
    private float unitStep = 0;
    private float rectX;
    private float rectY;
    private Path dragPath;
    private Paint dragPaint;
    private Paint mainPaint;
    private Paint innerGlowPaint;
    private Paint outerGlowPaint;

    private View mainView;

    public WaitingProgressPainter(View mainView) {
        this.mainView = mainView;

        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStyle(Paint.Style.FILL);

        outerGlowPaint = new Paint();
        outerGlowPaint.set(mainPaint);
        outerGlowPaint.setStrokeJoin(Paint.Join.ROUND);
        outerGlowPaint.setStrokeCap(Paint.Cap.ROUND);
        outerGlowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

        innerGlowPaint = new Paint();
        innerGlowPaint.setStrokeWidth(3);
        innerGlowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

        dragPaint = new Paint(mainPaint);
        dragPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        dragPath = new Path();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        arcDimensions = (ArcDimensions) dimensions;
        // Anchors the rectangle at the band's outer edge, level with the centre at angle 0, and
        // canvas rotation then carries it around the arc.
        rectX = arcDimensions.centerX + arcDimensions.width * arcDimensions.scale / 2 + arcDimensions.depth /2;
        rectY = arcDimensions.centerY;
    }

    void drawWaitingProgress(Canvas canvas) {
        reset();

        float startSpanAngle = getAngleSpan(0);
        float endSpanAngle = getAngleSpan(-90);

        float drawSpanAngle = startSpanAngle - endSpanAngle;

        float drawSpanAngleDirection = Math.signum(drawSpanAngle);

        drawSpanAngle = Math.abs(drawSpanAngle);

        canvas.save();
        // Rotating to the trailing angle plus one degree lets drawSpan step forward from there.
        // For example, span 270 and unitStep 60 give leading 270·sin 60° ≈ 233.8 and trailing 0,
        // so about 234 one-degree steps.
        canvas.rotate(arcDimensions.startAngle + endSpanAngle + 1, arcDimensions.centerX, arcDimensions.centerY);
        drawSpan(canvas, drawSpanAngleDirection, drawSpanAngle);
        canvas.restore();

        dragPath.close();

        unitStep += SCANNING_SPEED;
        mainView.invalidate();
    }

    private float getAngleSpan(float unitStepTranslate) {
        // Java's % keeps the sign, so a phase shifted below zero, as during the trailing edge's
        // first 90 units, draws nothing.
        if ((unitStep + unitStepTranslate) % 360 < 0) {
            return 0;
        }
        // The leading edge rises as span·sin from 0 to 90, holds the full span from 90 to 180, and
        // falls from full back to zero as span·sin(phase−90) from 180 to 270. From 270 to 360 it
        // is empty.
        if ((unitStep + unitStepTranslate) % 360 < 90) {
            return (float) (arcDimensions.span * Math.sin(Math.toRadians((unitStep + unitStepTranslate) % 360)));
        } else if ((unitStep + unitStepTranslate) % 360 < 180) {
            return arcDimensions.span;
        } else if ((unitStep + unitStepTranslate) % 360 < 270) {
            return (float) (arcDimensions.span * Math.sin(Math.toRadians((unitStep + unitStepTranslate) % 360 - 90)));
        } else
            return 0;
    }

    private void drawSpan(Canvas canvas, float drawSpanAngleDirection, float drawSpanAngle) {
        // Each pass turns the canvas one more degree, which builds up until the caller's restore,
        // and ramps alpha from 0 towards 255 so the sweep fades in towards the leading edge.
        // setAlpha replaces the 0x77 alpha set in setFillColors.
        for (float i = 0; i < drawSpanAngle; i += 1) {
            dragPaint.setAlpha((int) (255 * i / drawSpanAngle));
            canvas.rotate(drawSpanAngleDirection, arcDimensions.centerX, arcDimensions.centerY);
            canvas.drawRect(rectX, rectY,
                    rectX - arcDimensions.depth, rectY - RECT_HEIGHT, dragPaint);
        }
    }

    private void reset() {
        dragPath.reset();
    }

    public void setFillColors(int fillColor, int fillOuterColor, int fillInnerColor) {
        mainPaint.setColor(fillColor);
        innerGlowPaint.setColor(fillOuterColor);
        outerGlowPaint.setColor(fillInnerColor);
        dragPaint.setColor(Color.argb(0x77, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor)));
    }

    @Override
    public Dimensions getDimensions() {
        return arcDimensions;
    }

}
