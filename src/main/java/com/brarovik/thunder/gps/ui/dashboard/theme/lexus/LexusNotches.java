/*
 * Draws the gauge's tick marks only while mode is on: a thick white ring, then black ticks placed
 * by rotating the canvas step by step around the centre. Even-numbered ticks use the major size
 * pushed out by diff, and odd ones use the minor size, so majors and minors alternate.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import lib.brarovik.thunder.ui.gauge.arc.ArcNotches;

class LexusNotches extends ArcNotches {

    LexusNotches(View view) {
        super(view);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        if (mode) {
            mainPaint.setColor(Color.WHITE);
            mainPaint.setStyle(Paint.Style.STROKE);
            mainPaint.setStrokeWidth(dimensions.width * 0.06f);

            // The white ring has a radius of 44.2% of the width and a stroke of 6% of the width,
            // giving a band under the ticks.
            canvas.drawCircle(dimensions.offsetX + dimensions.width * 0.5f, dimensions.offsetY + dimensions.height * 0.5f,
                    dimensions.width * 0.442f, mainPaint);

            mainPaint.setStyle(Paint.Style.FILL);
            mainPaint.setColor(Color.BLACK);

            final float cx = dimensions.offsetX + dimensions.width / 2;
            final float cy = dimensions.offsetY + dimensions.height / 2;

            canvas.save();

            // Each tick is a rectangle hanging from the centre at the radius, and the canvas
            // rotation turns it into place. The first tick is placed by rotating startAngle minus
            // 90 degrees.
            canvas.rotate(dimensions.startAngle - 90, cx, cy);

            // alternate major and minor ticks along the arc
            for (int i = 0; i < majorCount; i++) {
                if (i % 2 == 0)
                    canvas.drawRect(cx - majorWidth / 2, radius + cy + diff, cx + majorWidth / 2,
                            radius + cy - majorHeight + diff, mainPaint);
                else
                    canvas.drawRect(cx - minorWidth / 2, cy + radius, cx + minorWidth / 2,
                            radius + cy - minorHeight, mainPaint);

                // Stepping by span / (majorCount - 1) puts the first and last tick on the arc
                // ends. For example, 13 ticks over a 240 degree span step 20 degrees each.
                canvas.rotate(dimensions.span / (majorCount - 1), cx, cy);
            }

            // Restoring undoes the accumulated rotations so later drawing on this canvas is
            // unrotated.
            canvas.restore();
        }
    }
}
