/*
 * A needle that turns about the arc centre to follow the value of a Seekable source. MovingArc
 * runs the rotation and animation; this class only gives the shape and passes getTarget and range
 * on to the source.
 */
package lib.brarovik.thunder.ui.gauge.arc;

import android.graphics.Canvas;
import android.view.View;

public class ArcNeedle extends MovingArc {

    private Seekable signalSource;
    protected int marksCount;

    public ArcNeedle(View mainView, Seekable signalSource) {
        super(mainView);

        // The hand counts as arrived once it is within half a degree of its target.
        setTolerance(0.5f);

        this.signalSource = signalSource;
        // The shape is drawn pointing up (-y, which is -90 degrees on the canvas). Adding 90 lines
        // it up with startPosition + currentSpan.
        adjustmentAngle = 90f;
    }

    protected void draw(Canvas canvas) {
        // The bar runs from 5% to 40% of the height above the centre and is 10% of the width wide.
        canvas.drawRect(
                dimensions.centerX + dimensions.width * -0.05f,
                dimensions.centerY + dimensions.height * -0.4f,
                dimensions.centerX + dimensions.width * 0.05f,
                dimensions.centerY + dimensions.height * -0.05f,
                mainPaint
        );

        // The hub circle, with a radius of 10% of the width, covers the inner end of the bar.
        canvas.drawCircle(
                dimensions.centerX,
                dimensions.centerY,
                dimensions.width * 0.1f,
                mainPaint
        );
    }

    @Override
    public float getTarget() {
        return this.signalSource.getTarget();
    }

    @Override
    public int range() {
        return this.signalSource.range();
    }

    public void setMarksCount(int marksCount) {
        this.marksCount = marksCount;
    }

    @Override
    public void drawStatic(Canvas canvas) {
    }

    @Override
    public void drawBackground(Canvas canvas) {
    }

    @Override
    public void drawEffect(Canvas canvas) {
    }

}
