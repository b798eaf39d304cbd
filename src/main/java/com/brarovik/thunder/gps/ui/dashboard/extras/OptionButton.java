/*
 * Draws the options button as three horizontal bars and gives that same shape to the tutorial
 * overlay. setDimensions must run before drawing, because it builds the path that drawStatic and
 * getTutorialPath use.
 */
package com.brarovik.thunder.gps.ui.dashboard.extras;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardButton;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;

public class OptionButton extends DashboardButton {

    protected Path path = new Path();

    public OptionButton(View view) {
        super(view);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Clearing the path first means repeated layout passes do not add extra bars.
        path.reset();

        for (int i = 0; i < 3; ++i) {
            // Each bar starts at a third of the height and is a sixth of the height tall: a height
            // of 60 gives bars spanning 0–10, 20–30 and 40–50.
            float top = dimensions.offsetY + dimensions.height * i / 3f;
            path.addRect(dimensions.offsetX, top, dimensions.offsetX + dimensions.width,
                    dimensions.offsetY + dimensions.height / 6f + i * dimensions.height / 3f, Path.Direction.CCW);
        }
    }

    @Override
    public void drawStatic(Canvas canvas) {
        for (int i = 0; i < 2; ++i) {
            // The glow is drawn twice, which stacks its translucency.
            canvas.drawPath(path, outerGlowPaint);
        }

        canvas.drawPath(path, paint);
        canvas.drawPath(path, innerPaint);
    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, Path> map) {
        // Only an entry the caller has already requested is replaced, so a map without
        // OPTION_BUTTON is left unchanged.
        if (map.containsKey(DashboardComponent.OPTION_BUTTON)) {
            map.put(DashboardComponent.OPTION_BUTTON, path);
        }
    }

}
