/*
 * Draws a fixed decorative ring around the component's bounds. Every hook except drawStatic is
 * empty, so the ring is drawn only in the static layer and has no mode, animation or tutorial
 * behaviour.
 */
package com.brarovik.thunder.gps.ui.dashboard.extras;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.Map;

import lib.morkim.thunder.ui.dashboard.Component;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.gauge.Drawable;

public class DecorationArch extends Component implements Drawable {

    public DecorationArch(View view) {
        super(view);
    }

    @Override
    public void drawBackground(Canvas canvas) {

    }

    @Override
    public void drawPreDynamic(Canvas canvas) {

    }

    @Override
    public void drawDynamic(Canvas canvas) {

    }

    @Override
    public void drawEffect(Canvas canvas) {

    }

    @Override
    public void toggleMode() {

    }

    @Override
    public void drawStatic(Canvas canvas) {
        Paint paint = new Paint();

        paint.setColor(0x77000000);

        paint.setStyle(Paint.Style.STROKE);

        // The stroke is 1.8% of the shorter side for the orientation-2 case (height) and of the
        // width otherwise; the cast truncates, so a height of 500 gives 9.
        int STROKE_WIDTH = (int) (((dimensions.orientation == 2) ? dimensions.height : dimensions.width) * .018f);

        paint.setStrokeWidth(STROKE_WIDTH);

        Paint paint2 = new Paint(paint);
        paint2.setColor(0x3affffff);

        paint2.setStrokeWidth(STROKE_WIDTH * .23f);

        Paint paint3 = new Paint(paint);
        paint3.setColor(0xff000000);

        paint3.setStrokeWidth(STROKE_WIDTH * .23f);

        RectF rectF = new RectF(dimensions.offsetX, dimensions.offsetY, dimensions.offsetX + dimensions.width, dimensions.offsetY + dimensions.height);
        // Sweeps 359 degrees, leaving a one-degree gap in the ring.
        canvas.drawArc(rectF, 0, 359, false, paint);

        // Moving in by half a stroke puts the thin white ring on the inner edge of the dark one;
        // with stroke 9, integer division gives an inset of 4.
        rectF.inset(STROKE_WIDTH / 2, STROKE_WIDTH / 2);

        canvas.drawArc(rectF, 0, 359, false, paint2);

        // This inset works on the already shrunk rectangle, so the net change is 4 minus 9, and
        // the black ring ends up 5 px outside the original bounds.
        rectF.inset(-STROKE_WIDTH, -STROKE_WIDTH);
        canvas.drawArc(rectF, 0, 359, false, paint3);
    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, Path> map) {

    }


}
