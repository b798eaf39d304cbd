/*
 * Radial labels that switch between two sizes. Even-indexed labels use textSize and odd ones use
 * textSecondarySize, each on its own radius set a quarter of its size inside half the arc height.
 * The secondary size is set only by the Typeface overload of setFont, which this class extends.
 */
package lib.brarovik.thunder.ui.gauge.arc;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

public class ArcLabelsRadialAlternate extends ArcLabelsRadial {

    /**
     * Stays 0 until setFont(Typeface, float[]) runs; the digit-map overload does not set it.
     */
    private float textSecondarySize = 0;

    public ArcLabelsRadialAlternate(View mainView) {
        super(mainView);
    }

    @Override
    protected void drawLabels(Canvas canvas) {
        mainPaint.setTextAlign(Paint.Align.CENTER);

        canvas.rotate(dimensions.startAngle - 180f, dimensions.centerX, dimensions.centerY);

        // Unlike the parent class, which adds the quarter size, these radii lie inside half the
        // height.
        float itextSize = dimensions.height / 2f - textSize / 4f;
        float itextSecondarySize = dimensions.height / 2f - textSecondarySize / 4f;

        for (int i = 0; i < count; i++) {
            CharSequence title = Integer.toString(
                    mLabelsMin + ((mLabelsMax - mLabelsMin) * i) / (count - 1));

            if (i < danger * count) {
                // With 13 labels, the seven even indices 0, 2, …, 12 take the primary size and the
                // other six take the secondary size.
                if (i % 2 == 0) {
                    // The size is set on the shared paint before every label, because the previous
                    // label left the other size on it. After the loop, the paint keeps the size of
                    // the last label drawn.
                    mainPaint.setTextSize(textSize);
                    drawRadialText(title.toString(), itextSize * dimensions.scale, mainPaint, canvas);
                } else {
                    mainPaint.setTextSize(textSecondarySize);
                    drawRadialText(title.toString(), itextSecondarySize * dimensions.scale, mainPaint, canvas);
                }
            } else {
                if (i % 2 == 0) {
                    dangerPaint.setTextSize(textSize);
                    drawRadialText(title.toString(), itextSize * dimensions.scale, dangerPaint, canvas);
                } else {
                    dangerPaint.setTextSize(textSecondarySize);
                    drawRadialText(title.toString(), itextSecondarySize * dimensions.scale, dangerPaint, canvas);
                }
            }
            canvas.rotate(dimensions.span / (count - 1f), dimensions.centerX, dimensions.centerY);
        }
    }

    @Override
    public void setFont(Typeface typeface, float[] sizes) {
        super.setFont(typeface, sizes);

        // sizes needs at least two entries; the second is a fraction of the arc width.
        textSecondarySize = dimensions.width * sizes[1];
    }
}
