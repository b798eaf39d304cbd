/*
 * Paints the inherited option button's path in red during the static pass.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.extras.OptionButton;

class VolcanoOptionButton extends OptionButton {

    VolcanoOptionButton(View view) {
        super(view);

        paint.setColor(Color.RED);
    }

    @Override
    public void drawStatic(Canvas canvas) {

        // Whether this fills or strokes follows the inherited paint's style, which this class
        // leaves unchanged.
        canvas.drawPath(path, paint);
    }
}
