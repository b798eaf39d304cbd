/*
 * Draws an ignition button as a bitmap scaled to its bounds, with a small LED bar that shows the
 * glow color when on and black when off. setDimensions must run first, because it fixes the LED
 * color and builds the circular outline used for the tutorial. setLed only changes the state that
 * drawDynamic reads on the next draw.
 */
package lib.morkim.thunder.ui.dashboard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.Dimensions;

public class IgnitionButton extends DashboardButton {

    private int glowColor;
    private Paint ledPaint;
    private Path path;

    protected boolean isOn;

    public IgnitionButton(View view) {
        super(view);
        ledPaint = new Paint();
        // Copies the base paint's settings so the LED starts from the same style; later color
        // changes to ledPaint leave the base paint untouched.
        ledPaint.set(paint);
        ledPaint.setStrokeJoin(Paint.Join.ROUND);
        ledPaint.setStrokeCap(Paint.Cap.ROUND);

        path = new Path();
    }

    @Override
    public void setDimensions(Dimensions dim) {
        super.setDimensions(dim);
        // Keeps the RGB part of getGlowColor and forces the alpha to 0xdd; for example, 0xff00ff00
        // becomes 0xdd00ff00.
        glowColor = 0xdd000000 | (getGlowColor() & 0xffffff);
        ledPaint.setColor(glowColor);

        float cx = dim.offsetX + dim.width / 2f;
        float cy = dim.offsetY + dim.height / 2f;
        // The tutorial outline is a circle centred in the bounds with a radius of 40% of the
        // width; for example, a width of 100 gives a radius of 40.
        float r = dim.width * .4f;
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CCW);
        path.close();
    }

    @Override
    public void drawBackground(Canvas canvas) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.engine_start);
        int destWidth = (int) dimensions.width;
        int destHeight = (int) dimensions.height;
        Bitmap dest = Bitmap.createScaledBitmap(src, destWidth, destHeight, false);
        canvas.drawBitmap(dest, dimensions.offsetX, dimensions.offsetY, null);
    }

    @Override
    public void drawStatic(Canvas canvas) {

    }

    @Override
    public void drawDynamic(Canvas canvas) {
        ledPaint.setColor((isOn) ? glowColor : Color.BLACK);
        // The LED bar runs from 40.5% to 58.5% of the width and from 30% to 35% of the height,
        // measured from the button's offset.
        canvas.drawRect(dimensions.offsetX + dimensions.width * .405f,
                dimensions.offsetY + dimensions.height * .3f,
                dimensions.offsetX + dimensions.width * .585f,
                dimensions.offsetY + dimensions.height * .35f,
                ledPaint);
    }

    public void setLed(boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, Path> paths) {
        // Only replaces an entry the caller already put in the map, so the caller decides which
        // components get an outline.
        if (paths.containsKey(DashboardComponent.IGNITION_BUTTON)) {
            paths.put(DashboardComponent.IGNITION_BUTTON, path);
        }
    }
}
