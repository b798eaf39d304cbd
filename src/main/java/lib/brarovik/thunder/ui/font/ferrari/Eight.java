/*
 * Draws an eight as two overlapping rings, upper then lower, each made of an inner loop traced
 * with negative quarter turns and an outer loop traced with positive ones, joined by lineTo
 * segments.
 */
package lib.brarovik.thunder.ui.font.ferrari;

import android.graphics.RectF;

import lib.brarovik.thunder.ui.font.Digit;

public class Eight extends Digit {
    @Override
    protected void createPath() {

        // The upper ring spans from the top to midHeight, half of depth below the centre; with
        // height 80 and depth 7, midHeight is 43.5.
        float midHeight = (dimensions.height + depth) / 2;

        float ovalWidth = innerRadius * 2;
        // ovalHeight is how far the inner oval slides between its lower and upper corners, keeping
        // depth clear on each side.
        float ovalHeight = midHeight - depth * 2 - ovalWidth;
        RectF oval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(dimensions.width - depth - ovalWidth, midHeight - depth - ovalWidth, oval);
        arcTo(0, 0, oval, 90, -1);
        arcTo(0, -ovalHeight, oval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - ovalWidth), 0, oval, -90, -1);
        arcTo(0, ovalHeight, oval, -180, -1);

        lineTo(dimensions.width - depth - innerRadius, midHeight - depth);

        ovalWidth = 2 * outerRadius;
        ovalHeight = midHeight - ovalWidth;
        oval = new RectF(0f, 0f, ovalWidth, ovalWidth);

        initOvalPosition(0f, midHeight - ovalWidth, oval);
        arcTo(0, 0, oval, 90, 1);
        arcTo(0, -ovalHeight, oval, -180, 1);
        arcTo(dimensions.width - ovalWidth, 0, oval, -90, 1);
        arcTo(0, ovalHeight, oval, 0, 1);

        lineTo(outerRadius, midHeight);

        // The lower ring starts at (height - depth) / 2, 36.5 with height 80 and depth 7, and
        // bottomY is its height, 43.5, so the two rings overlap by depth.
        midHeight = (dimensions.height - depth) / 2;
        float bottomY = dimensions.height - midHeight;

        ovalWidth = innerRadius * 2;
        oval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(depth, depth + (dimensions.height - bottomY), oval);
        arcTo(0, 0, oval, -90, -1);
        arcTo(0, bottomY - depth * 2 - ovalWidth, oval, -180, -1);
        arcTo(dimensions.width - depth * 2 - ovalWidth, 0, oval, 90, -1);
        arcTo(0, -(bottomY - depth * 2 - ovalWidth), oval, 0, -1);

        lineTo(depth + innerRadius, (dimensions.height - bottomY) + depth);

        ovalWidth = 2 * outerRadius;
        oval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(dimensions.width - ovalWidth, midHeight, oval);
        arcTo(0, 0, oval, -90, 1);
        arcTo(0, bottomY - ovalWidth, oval, 0, 1);
        arcTo(-(dimensions.width - ovalWidth), 0, oval, 90, 1);
        arcTo(0, -(bottomY - ovalWidth), oval, -180, 1);

        lineTo(dimensions.width - outerRadius, midHeight);
    }
}
