/*
 * Draws the progress as segmentsTotalCount equal ring segments separated by 2° gaps.
 */
package lib.brarovik.thunder.ui.gauge.progress;

import android.graphics.Canvas;

public class SegmentedDrawProgress extends AbstractDrawProgress {

    private int segmentsTotalCount = 10;

    @Override
    public void draw(Canvas canvas, float currentSpan) {
        fillPath.reset();

        float sign = Math.signum(currentSpan);
        // Each step is span/count plus a 2° share, and a segment sweeps that step minus 2, so the
        // last segment ends exactly at span. For example, span 270 with count 10 gives 27.2° steps
        // and 25.2° sweeps.
        float spaceTotalAngle = (arcDimensions.span * sign + 2) / segmentsTotalCount;
        float segmentCount = spaceTotalAngle - 2;

        for (int i = 0; i < segmentsTotalCount; i++) {
            // Segment i is lit while the filled fraction times count exceeds i. For example,
            // currentSpan 100 of 270 gives 3.7, which lights four segments, and zero lights none.
            if ((currentSpan / arcDimensions.span) * segmentsTotalCount > i) {
                fillPath.reset();
                fillPath.arcTo(mInnerRect, arcDimensions.startAngle + (spaceTotalAngle * i) * sign, segmentCount * sign);
                fillPath.arcTo(mOuterRect, arcDimensions.startAngle + (spaceTotalAngle * i) * sign + segmentCount * sign, -segmentCount * sign);
                fillPath.close();

                canvas.drawPath(fillPath, outerGlowPaint);
                canvas.drawPath(fillPath, outerGlowPaint);
                canvas.drawPath(fillPath, mainPaint);
                canvas.drawPath(fillPath, innerGlowPaint);
                canvas.drawPath(fillPath, innerGlowPaint);
            }
        }
    }

    public void setSegmentsTotalCount(int segmentsTotalCount) {
        this.segmentsTotalCount = segmentsTotalCount;
    }

}
