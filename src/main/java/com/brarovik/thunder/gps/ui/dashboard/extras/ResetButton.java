/*
 * Draws the reset button as a red four-cornered field with no text and a circular-arrow icon. The
 * drawing layers build on the outline from createVertices: drawEffect adds a blurred drop shadow,
 * drawBackground fills the outline and adds a light and a dark patch using the inherited vertices
 * and angles, and drawStatic draws the icon over the inherited static layer. getStringValue
 * returns null, so the field shows no value.
 */
package com.brarovik.thunder.gps.ui.dashboard.extras;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardField;

public class ResetButton extends DashboardField {


    public ResetButton(View view) {
        super(view);
        unitField.text = "";

        unitField.paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

        mainPaint.setColor(Color.WHITE);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        unitField.x = dimensions.offsetX + dimensions.width * .3f;
        unitField.paint.setTextSize(dimensions.height * .15f);
        unitField.paint.setTextAlign(Paint.Align.CENTER);
        unitField.paint.setColor(Color.WHITE);
    }

    @Override
    protected PointF[] createVertices(float offsetX, float offsetY) {
        if (dimensions.orientation == 2) {
            return new PointF[]{
                    new PointF(offsetX + dimensions.width, offsetY),
                    new PointF(offsetX + (dimensions.width * .923f), offsetY + (dimensions.height * .45f)),
                    new PointF(offsetX, offsetY + dimensions.height),
                    new PointF(offsetX + (dimensions.width * .12f), offsetY + (dimensions.height * .3f)),
            };
        }

        return new PointF[]{
                new PointF(offsetX + (dimensions.width * .45f), offsetY + (dimensions.height * .923f)),
                new PointF(offsetX, offsetY + dimensions.height),
                new PointF(offsetX + (dimensions.width * .3f), offsetY + (dimensions.height * .12f)),
                new PointF(offsetX + dimensions.width, offsetY),
        };
    }

    @Override
    public void drawEffect(Canvas canvas) {
        Paint paint = new Paint();

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xaa000000);

        // The blur radius grows with the height: a height of 160 gives a 10 px blur.
        MaskFilter filter = new BlurMaskFilter(dimensions.height / 16f, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(filter);

        Path shadowPath = new Path(path);
        // Both offsets use the width, so the shadow moves the same distance down as to the right.
        shadowPath.offset(dimensions.width * .1f, dimensions.width * .1f);

        // Drawing the same blurred shadow three times darkens it, because the translucent layers
        // add up.
        for (int i = 0; i < 3; ++i) {
            canvas.drawPath(shadowPath, paint);
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(0xffdb0000);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dimensions.width * .1f);
        canvas.drawPath(path, paint);

        Path path2 = new Path();

        paint.setColor(0x77ffffff);

        paint.setStrokeWidth(dimensions.width * .06f);

        // The highlight patch is built around the third and fourth vertices, with arc angles taken
        // from the third vertex's angle.
        addVertix(path2, vertices[2], angles[2] + -50, angles[2]);
        addVertix(path2, vertices[3], angles[2], angles[2] + -310);

        path2.close();
        canvas.drawPath(path2, paint);

        paint.setColor(0x77000000);

        paint.setStrokeWidth(dimensions.width * .04f);

        path2.reset();

        // The dark patch depends on orientation: in landscape it uses vertices three and zero,
        // otherwise vertices one and two.
        if (isLandscape()) {
            addVertix(path2, vertices[3], angles[3] + -50, angles[3]);
            addVertix(path2, vertices[0], angles[3], angles[3] + -310);
        } else {
            addVertix(path2, vertices[1], angles[1] + -50, angles[1]);
            addVertix(path2, vertices[2], angles[1], angles[1] + -310);
        }

        path2.close();

        canvas.drawPath(path2, paint);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);

        // The icon scales with the width in landscape and with the height otherwise: a width of
        // 300 gives a 9 px stroke and a 99 px arrow box.
        float STROKE_WIDTH = (isLandscape() ? dimensions.width : dimensions.height) * .03f;
        float ARROW_SIZE = (isLandscape() ? dimensions.width : dimensions.height) * .33f;

        // In landscape the box is centred across the width and placed 20% down; otherwise it is
        // placed 20% across and centred down the height.
        float left = isLandscape() ? (dimensions.offsetX + ((dimensions.width - ARROW_SIZE) / 2)) : (dimensions.offsetX + dimensions.width * .2f);
        float top = isLandscape() ? (dimensions.offsetY + (dimensions.height * .2f)) : (dimensions.offsetY + ((dimensions.height - ARROW_SIZE) / 2));
        float x = left + (ARROW_SIZE / 2);
        float y = top + (ARROW_SIZE / 2);

        Paint paint = new Paint(mainPaint);

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setAntiAlias(true);

        // A small circle is drawn at the arc's starting point, the left middle of the box.
        canvas.drawCircle(left, y, dimensions.width * .03f, paint);

        RectF rectF = new RectF(left, top, left + ARROW_SIZE, top + ARROW_SIZE);

        float angle = 320;
        // The arc starts at 180 degrees (the left side) and sweeps 320 degrees, leaving a
        // 40-degree gap where the arrowhead sits.
        canvas.drawArc(rectF, 180, angle, false, paint);

        canvas.save();
        // Rotating 320 degrees about the box centre moves the left-middle point to the arc's end,
        // so the arrowhead below can be drawn as if it sat at the start.
        canvas.rotate(angle, x, y);

        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        path.moveTo(left, y);
        // Half the base is 0.2 and the height is 0.346 ≈ 0.4·√3/2, so the triangle is equilateral
        // with sides 0.4 of the arrow size.
        path.lineTo(left + (ARROW_SIZE * .2f), y + (ARROW_SIZE * .346f));
        path.lineTo(left - (ARROW_SIZE * .2f), y + (ARROW_SIZE * .346f));
        path.close();

        canvas.drawPath(path, paint);

        // Restoring the canvas undoes the rotation before any later drawing.
        canvas.restore();
    }

    @Override
    public String getStringValue() {
        return null;
    }
}
