/*
 * Fills the band from startAngle through currentSpan degrees as one closed shape, painted as outer
 * glow, fill, then inner glow.
 */
package lib.brarovik.thunder.ui.gauge.progress;

import android.graphics.Canvas;

public class SolidDrawProgress extends AbstractDrawProgress {

    @Override
    public void draw(Canvas canvas, float currentSpan) {
        if (currentSpan != 0) {
            fillPath.reset();
            // The inner edge sweeps forward and the outer edge sweeps back, and a zero span skips
            // drawing.
            fillPath.arcTo(mInnerRect, arcDimensions.startAngle, currentSpan);
            fillPath.arcTo(mOuterRect, arcDimensions.startAngle + currentSpan, -currentSpan);
            fillPath.close();

            canvas.drawPath(fillPath, outerGlowPaint);
            canvas.drawPath(fillPath, mainPaint);
            canvas.drawPath(fillPath, innerGlowPaint);
        }
    }

}
