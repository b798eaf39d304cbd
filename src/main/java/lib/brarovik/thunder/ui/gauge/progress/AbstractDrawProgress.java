/*
 * Base for renderers that fill part of an arc band. It owns a fill paint, two blurred glow paints
 * and a reusable fillPath, and it turns an ArcDimensions into two rectangles that bound the band's
 * outer and inner edges. Subclasses build fillPath between mInnerRect and mOuterRect in draw, so
 * setDimensions must have run with non-null dimensions first.
 */
package lib.brarovik.thunder.ui.gauge.progress;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

public abstract class AbstractDrawProgress implements ProgressAlgorithm {

    protected RectF mInnerRect;
    protected RectF mOuterRect;

    protected Paint mainPaint;
    protected Paint innerGlowPaint;
    protected Paint outerGlowPaint;
    protected ArcDimensions arcDimensions;
    protected Path fillPath;

    public AbstractDrawProgress() {
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStyle(Paint.Style.FILL);

        // This paint copies mainPaint's anti-aliasing and fill style, then adds round joins and a
        // wide blur. Subclasses draw it before the fill, so it shows as a soft halo behind it.
        outerGlowPaint = new Paint(mainPaint);
        outerGlowPaint.setStrokeJoin(Paint.Join.ROUND);
        outerGlowPaint.setStrokeCap(Paint.Cap.ROUND);
        outerGlowPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.NORMAL));

        innerGlowPaint = new Paint();
        innerGlowPaint.setStrokeWidth(3);
        innerGlowPaint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));

        fillPath = new Path();
    }

    @Override
    public void setFillColors(int fillColor, int fillOuterColor, int fillInnerColor) {
        // fillOuterColor colours innerGlowPaint and fillInnerColor colours outerGlowPaint;
        // ProgressArc and WaitingProgressPainter assign them the same way.
        mainPaint.setColor(fillColor);
        innerGlowPaint.setColor(fillOuterColor);
        outerGlowPaint.setColor(fillInnerColor);
    }

    @Override
    public Dimensions getDimensions() {
        return arcDimensions;
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        // A null argument leaves the previous rectangles in place, and a Dimensions that is not an
        // ArcDimensions fails the cast.
        if (dimensions != null) {
            arcDimensions = (ArcDimensions) dimensions;

            outerGlowPaint.setStrokeWidth(arcDimensions.depth * 5);
            // Both rectangles share the centre and differ by depth. For example, centre (100,100),
            // width 200, scale 1 and depth 20 give outer -10..210 and inner 10..190, a 20-wide
            // band on radius 100.
            mOuterRect = new RectF(
                    arcDimensions.centerX - arcDimensions.width * arcDimensions.scale / 2 - arcDimensions.depth / 2,
                    arcDimensions.centerY - arcDimensions.height * arcDimensions .scale / 2 - arcDimensions.depth / 2,
                    arcDimensions.centerX + arcDimensions.width * arcDimensions.scale / 2 + arcDimensions.depth / 2,
                    arcDimensions.centerY + arcDimensions.height * arcDimensions .scale / 2 + arcDimensions.depth / 2);
            mInnerRect = new RectF(
                    arcDimensions.centerX - arcDimensions.width * arcDimensions.scale / 2 + arcDimensions.depth / 2,
                    arcDimensions.centerY - arcDimensions.height * arcDimensions .scale / 2 + arcDimensions.depth / 2,
                    arcDimensions.centerX + arcDimensions.width * arcDimensions.scale / 2 - arcDimensions.depth / 2,
                    arcDimensions.centerY + arcDimensions.height * arcDimensions .scale / 2 - arcDimensions.depth / 2);
        }
    }

}
