/*
 * Draws a translucent red ring segment with a glowing outline as the backdrop of a data card, with
 * subclasses choosing its thickness and arc through size(), startAngle() and spanAngle(). The path
 * and the fill colour are set only in setDimensions, so that call must come before drawStatic.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;

abstract class DataCard extends VolcanoSignalField {

    private Paint framePaint;
    private Path path = new Path();

    protected abstract float size();

    protected abstract float startAngle();

    protected abstract float spanAngle();

    DataCard(View getView) {
        super(getView, true);

        mainPaint.setAntiAlias(true);
        mainPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        framePaint = new Paint();
        framePaint.setColor(-0x1b0000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setShadowLayer(6.0f, 0.0f, 0.0f, Color.RED);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Inset applied to every side of the outer box: for width 400 and size 0.237 the inset is
        // 94.8, so the inner arc's radius is 200 - 94.8 = 105.2.
        float innerCircleRadiusOffset = dimensions.width * size();

        // Ring segment between the outer circle and an inner circle shrunk by the card size
        path.reset();

        // On the freshly reset path this arc starts the contour at startAngle; subclasses read
        // their orientation from the inherited dimensions field, not from the parameter.
        path.arcTo(new RectF(
                dimensions.offsetX,
                dimensions.offsetY,
                dimensions.offsetX + dimensions.width,
                dimensions.offsetY + dimensions.height),
                startAngle(),
                spanAngle());

        // Swept backwards from the end angle so the inner arc runs from where the outer one ended;
        // arcTo joins them with a line, and close() draws the other radial edge.
        path.arcTo(new RectF(
                        dimensions.offsetX + innerCircleRadiusOffset,
                        dimensions.offsetY + innerCircleRadiusOffset,
                        dimensions.offsetX + dimensions.width - innerCircleRadiusOffset,
                        dimensions.offsetY + dimensions.height - innerCircleRadiusOffset),
                startAngle() + spanAngle(),
                -spanAngle());

        path.close();

        mainPaint.setColor(Color.argb(96, Color.red(Color.RED), Color.green(Color.RED), Color.blue(Color.RED)));
    }

    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);

        canvas.drawPath(path, mainPaint);
        canvas.drawPath(path, framePaint);
    }
}
