/*
 * A compass arc whose static layer is a translucent ring segment in the theme color, with a solid
 * line through the center. setDimensions rebuilds the inherited framePath after the base class has
 * stored the dimensions, and drawStatic fills that path. For that reason setDimensions must run
 * before the first static draw.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import lib.morkim.thunder.ui.gauge.arc.ArcCompass;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

class VolcanoCompass extends ArcCompass {

    VolcanoCompass(View view) {
        super(view);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // Alpha 96 of 255 makes the ring fill translucent; the same paint is then set to the full
        // theme color for the line.
        paint.setColor(Color.argb(96, Color.red(VolcanoDashboard.MAIN_COLOR), Color.green(VolcanoDashboard.MAIN_COLOR), Color.blue(VolcanoDashboard.MAIN_COLOR)));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);

        canvas.drawPath(framePath, paint);

        paint.setColor(VolcanoDashboard.MAIN_COLOR);

        // The line is vertical at centerX and reaches depth above and below offsetY.
        canvas.drawLine(dimensions.centerX, dimensions.offsetY - dimensions.depth, dimensions.centerX, dimensions.offsetY + dimensions.depth, paint);
    }

    @Override
    protected float majorRadiusScale() {
        return 0.47f;
    }

    @Override
    protected float minorRadiusScale() {
        return 0.48f;
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        framePath = new Path();

        // The radius is half the scaled width. The ring is the arc depth plus 16 thick and
        // centered on that radius. For example, width 400, scale 0.5 and depth 20 give radius 100
        // and thickness 36, so the ring spans radii 82 to 118.
        float radius = 1f * dimensions.width * dimensions.scale / 2;
        float thickness = dimensions.depth + 16;

        framePath.reset();

        // outer arc forward, inner arc back, closed into a ring segment
        framePath.arcTo(new RectF(dimensions.centerX - radius - thickness / 2, dimensions.centerY - radius - thickness / 2, dimensions.centerX + radius + thickness / 2, dimensions.centerY + radius + thickness / 2),
                dimensions.startAngle, dimensions.span);

        // The inner arc starts where the outer one ended and runs back by the negative span.
        // close() then joins the two ends into one fillable band.
        framePath.arcTo(new RectF(dimensions.centerX - radius + thickness / 2, dimensions.centerY - radius + thickness / 2, dimensions.centerX + radius - thickness / 2, dimensions.centerY + radius - thickness / 2),
                dimensions.startAngle + dimensions.span, -dimensions.span);

        framePath.close();
    }
}
