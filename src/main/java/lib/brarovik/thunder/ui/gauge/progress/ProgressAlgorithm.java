/*
 * Renderer contract: draws a progress arc of a given span and takes three fill colours.
 */
package lib.brarovik.thunder.ui.gauge.progress;

import android.graphics.Canvas;

import lib.morkim.thunder.ui.IDimensions;

public interface ProgressAlgorithm extends IDimensions {

    void draw(Canvas canvas, float currentSpan);
    void setFillColors(int fillColor, int fillOuterColor, int fillInnerColor);

}
