/*
 * Base for dashboard buttons drawn on a canvas. It prepares a dark grey fill paint, a black 3px
 * outline copied from it, a round-jointed glow paint and a white outline paint. Every drawing and
 * tutorial hook is an empty no-op for subclasses to override. setDimensions sizes the glow blur
 * from the button height, and setGlowColor recolors the glow.
 */
package lib.morkim.thunder.ui.dashboard;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.Drawable;

public abstract class DashboardButton extends Component<Dimensions> implements Drawable {

    protected Paint paint;
    protected Paint innerPaint;
    /**
     * Starts as a copy of the grey fill paint. It keeps that grey until setGlowColor gives it the
     * glow color.
     */
    protected Paint outerGlowPaint;
    protected Paint tutorialPaint;

    private int glowColor;

    public DashboardButton(View view) {
        super(view);

        paint = new Paint();
        paint.setColor(0xFF333333);
        paint.setStyle(Paint.Style.FILL);
        innerPaint = new Paint(paint);
        innerPaint.setColor(0xFF000000);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeWidth(3);

        outerGlowPaint = new Paint();
        outerGlowPaint.set(paint);
        outerGlowPaint.setStrokeJoin(Paint.Join.ROUND);
        outerGlowPaint.setStrokeCap(Paint.Cap.ROUND);

        // Copied from innerPaint, so it keeps the 3px stroke style but draws in white. It is a
        // separate field from the private outline paint in Component.
        tutorialPaint = new Paint(innerPaint);
        tutorialPaint.setColor(Color.WHITE);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The blur radius is a quarter of the button height, so an 80px tall button gets a 20px
        // glow. dimensions must not be null here, although the base class accepts null.
        outerGlowPaint.setMaskFilter(new BlurMaskFilter(
                dimensions.height*0.25f, BlurMaskFilter.Blur.NORMAL));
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
    public void drawStatic(Canvas canvas) {

    }

    @Override
    public void drawEffect(Canvas canvas) {

    }

    @Override
    public void toggleMode() {

    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, Path> paths) {

    }

    public int getGlowColor() {
        return glowColor;
    }

    /**
     * The color is also pushed into outerGlowPaint, so a glow drawn after this call uses it.
     * glowColor reads 0 until this is called.
     */
    public void setGlowColor(int glowColor) {
        this.glowColor = glowColor;
        outerGlowPaint.setColor(getGlowColor());
    }
}
