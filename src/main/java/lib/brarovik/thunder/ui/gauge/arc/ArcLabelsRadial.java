/*
 * Draws the labels along a circle around the arc centre instead of at computed points, by turning
 * the canvas one label step at a time. Each label goes on a new circular path in drawRadialText,
 * which ArcLabelsRadialAlternate reuses.
 */
package lib.brarovik.thunder.ui.gauge.arc;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

class ArcLabelsRadial extends ArcLabels {

    ArcLabelsRadial(View mainView) {
        super(mainView);
    }

    @Override
    protected void drawLabels(Canvas canvas) {
        mainPaint.setTextAlign(Paint.Align.CENTER);

        // The rotations build up across the loop; the save/restore in ArcLabels.drawStatic undoes
        // them.
        canvas.rotate(dimensions.startAngle - 180f, dimensions.centerX, dimensions.centerY);

        // The radius lies a quarter of the text size outside half the arc height, and is then
        // multiplied by the scale.
        float itextSize = dimensions.height / 2f + textSize / 4f;

        for (int i = 0; i < count; i++) {
            CharSequence title = Integer.toString(
                    mLabelsMin + ((mLabelsMax - mLabelsMin) * i) / (count - 1));

            if (i < danger * count) {
                drawRadialText(title.toString(), itextSize * dimensions.scale, mainPaint, canvas);
            } else {
                drawRadialText(title.toString(), itextSize * dimensions.scale, dangerPaint, canvas);
            }
            canvas.rotate(dimensions.span / (count - 1f), dimensions.centerX, dimensions.centerY);
        }
    }

    void drawRadialText(String text, float radius, Paint paint, Canvas canvas) {
        Path textPath = new Path();
        // The text starts at the path's fixed starting point, so the canvas rotation alone decides
        // where each label lands.
        textPath.addCircle(dimensions.centerX, dimensions.centerY, radius, Path.Direction.CW);

        canvas.drawTextOnPath(text, textPath, 0, 0, paint);
    }
}
