/*
 * Builds and draws the tick ring. setDimensions derives two circle boxes from the superclass
 * radius and rebuilds a single Path that holds every major segment and minor tick, so majorCount,
 * minorCount and minorPerMajor must already be set. drawStatic draws nothing; drawDynamic strokes
 * the same path twice on each call.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcNotches;

class LamborghiniNotches extends ArcNotches {

    private Path path;

    private RectF outerSectionRect;
    private RectF midSectionRect;

    LamborghiniNotches(View mainView) {
        super(mainView);
        path = new Path();
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        // midSize is 1.32 times the superclass radius and largeSize 93% of that, so a radius of
        // 100 gives 132 and about 122.8, which makes outerSectionRect the smaller box.
        float midSize = radius * 1.32f;

        float largeSize = midSize * 0.93f;

        outerSectionRect = new RectF(
                dimensions.centerX - largeSize,
                dimensions.centerY - largeSize,
                dimensions.centerX + largeSize,
                dimensions.centerY + largeSize);

        midSectionRect = new RectF(
                dimensions.centerX - midSize,
                dimensions.centerY - midSize,
                dimensions.centerX + midSize,
                dimensions.centerY + midSize);

        // Runs after both boxes exist, because the path's arcs are taken from them.
        createNotchesPath(midSize);
    }

    @Override
    public void drawStatic(Canvas canvas) {

    }

    @Override
    public void drawDynamic(Canvas canvas) {
        // mainPaint is shared, so its style, width and colour are set on every call; the wider
        // pass goes first and the narrower pass over it leaves an edge 0.002 of the width on each
        // side.
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);

        mainPaint.setStrokeWidth(dimensions.width * 0.01f);
        mainPaint.setColor(0xFF000000);
        canvas.drawPath(path, mainPaint);

        mainPaint.setStrokeWidth(dimensions.width * 0.006f);
        mainPaint.setColor(0xFFFFFFFF);
        canvas.drawPath(path, mainPaint);
    }

    private void createNotchesPath(float midSize) {
        float angle;
        float arcAngle;
        float stepAngle;
        float gap;
        float midBias;
        float midSize2;
        float largeSize;

        path.reset();

        // With a 27-degree major step, arcAngle is 18, gap 4.5, stepAngle 2.25 and midBias 22.5: a
        // 2.25-degree outer arc, an 18-degree mid arc starting at gap, and a closing outer arc
        // that ends at 27.
        angle = dimensions.span / (majorCount - 1);
        arcAngle = angle * 2 / 3;
        gap = (angle - arcAngle) / 2;
        midSize2 = midSize * 0.90f;
        largeSize = midSize * 0.93f;

        stepAngle = gap / 2;
        midBias = arcAngle + gap;

        // Each major notch is made of a short outer arc, a longer mid arc and a closing outer arc
        for (int i = 0; i < majorCount - 1; i++) {

            float mAngle = i * angle;
            float index = dimensions.startAngle + mAngle;

            // Points use x = cx + r·sin(-a) and y = cy + r·cos(-a), so a = 0 lies straight below
            // the centre and grows clockwise; they line up with the arcs drawn from startAngle
            // only when startAngle is 90.
            path.moveTo((float) (dimensions.centerX + midSize2 * Math.sin(Math.toRadians(-mAngle))),
                    (float) (dimensions.centerY + midSize2 * Math.cos(Math.toRadians(-mAngle))));

            path.lineTo((float) (dimensions.centerX + 0.93 * midSize * Math.sin(Math.toRadians(-mAngle))),
                    (float) (dimensions.centerY + largeSize * Math.cos(Math.toRadians(-mAngle))));

            // addArc begins a new contour, so each arc stays separate from the line before it.
            path.addArc(outerSectionRect, index, stepAngle);

            path.moveTo((float) (dimensions.centerX + midSize * Math.sin(Math.toRadians(-(mAngle + gap)))),
                    (float) (dimensions.centerY + midSize * Math.cos(Math.toRadians(-(mAngle + gap)))));

            path.lineTo((float) (dimensions.centerX + largeSize * Math.sin(Math.toRadians(-(mAngle + stepAngle)))),
                    (float) (dimensions.centerY + largeSize * Math.cos(Math.toRadians(-(mAngle + stepAngle)))));

            path.addArc(midSectionRect, index + gap, arcAngle);

            path.moveTo((float) (dimensions.centerX + midSize * Math.sin(Math.toRadians(-(mAngle + midBias)))),
                    (float) (dimensions.centerY + midSize * Math.cos(Math.toRadians(-(mAngle + midBias)))));

            path.lineTo((float) (dimensions.centerX + largeSize * Math.sin(Math.toRadians(-(mAngle + (midBias + stepAngle))))),
                    (float) (dimensions.centerY + largeSize * Math.cos(Math.toRadians(-(mAngle + (midBias + stepAngle))))));

            path.addArc(outerSectionRect, index + (midBias + stepAngle), stepAngle);
        }

        // stepAngle is reused here as a radius: minor ticks run inward from midSize to 94% of it.
        stepAngle = midSize * 0.94f;

        for (int i = 0; i < minorCount - 1; i++) {
            // Indices that are multiples of minorPerMajor share a major position and are skipped;
            // with minorPerMajor at 5, ticks fall at 1 to 4, 6 to 9 and so on.
            if (i % minorPerMajor > 0) {
                float mAngle = i * dimensions.span / (minorCount - 1);

                path.moveTo((float) (dimensions.centerX + midSize * Math.sin(Math.toRadians(-mAngle))),
                        (float) (dimensions.centerY + midSize * Math.cos(Math.toRadians(-mAngle))));

                path.lineTo((float) (dimensions.centerX + stepAngle * Math.sin(Math.toRadians(-mAngle))),
                        (float) (dimensions.centerY + stepAngle * Math.cos(Math.toRadians(-mAngle))));
            }
        }
    }
}
