/*
 * Draws a five as a bowl in the lower 70 percent of the box, outer loop with positive quarter
 * turns and inner loop with negative ones, then a top bar and left stem.
 */
package lib.brarovik.thunder.ui.font.ferrari;

import android.graphics.RectF;

import lib.brarovik.thunder.ui.font.Digit;

public class Five extends Digit {
    @Override
    protected void createPath() {

        // topHeight is where the bowl begins; with height 80 it is 24, so bottomY, the bowl's
        // height, is 56.
        float topHeight = dimensions.height * 0.3f;
        float bottomY = dimensions.height - topHeight;
        float ovalWidth = outerRadius * 2;
        float ovalHeight = bottomY - ovalWidth;
        RectF oval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(0f, topHeight, oval);
        arcTo(0, 0, oval, -180, 1);
        arcTo(dimensions.width - ovalWidth, 0, oval, -90, 1);
        arcTo(0, ovalHeight, oval, 0, 1);
        arcTo(-(dimensions.width - ovalWidth), 0, oval, 90, 1);

        lineTo(0f, dimensions.height - depth - innerRadius);

        ovalWidth = 2 * innerRadius;
        ovalHeight = bottomY - depth * 2 - ovalWidth;
        oval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(depth, dimensions.height - depth - ovalWidth, oval);
        arcTo(0, 0, oval, -180, -1);
        arcTo(dimensions.width - depth * 2 - ovalWidth, 0, oval, 90, -1);
        arcTo(0, -ovalHeight, oval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - ovalWidth), 0, oval, -90, -1);

        // From the inner loop the outline climbs the left edge to the corner, runs across the top
        // bar and comes back down the stem at x = depth.
        lineTo(0f, topHeight + depth + innerRadius);
        lineTo(0f, 0f);
        lineTo(dimensions.width, 0f);
        lineTo(dimensions.width, depth);
        lineTo(depth, depth);
        lineTo(depth, topHeight + depth + innerRadius);
    }
}
