package lib.brarovik.thunder.ui.gauge.progress;

import android.graphics.Canvas;

/**
 * No-op placeholder, so callers can draw and set colors before a real algorithm is chosen.
 */
public class EmptyDrawProgress extends AbstractDrawProgress {

    @Override
    public void draw(Canvas canvas, float currentSpan) {
        // Does nothing, only fills place
    }

}
