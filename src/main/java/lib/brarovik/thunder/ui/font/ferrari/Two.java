package lib.brarovik.thunder.ui.font.ferrari;

import android.graphics.RectF;

import lib.brarovik.thunder.ui.font.Digit;

/**
 * Five turned upside down: the bowl sits in the top 70% with its left wall open below the corner,
 * and the left stem and bottom bar close the lower 30%.
 */
public class Two extends Digit {
    @Override
    protected void createPath() {

        // For height 80, the bowl ends at 56 and the stem is 24 tall.
        float bottomHeight = dimensions.height * 0.3f;
        float topY = dimensions.height - bottomHeight;
        float ovalWidth = outerRadius * 2;
        float ovalHeight = topY - ovalWidth;
        RectF oval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(0f, 0f, oval);
        arcTo(0, 0, oval, -180, 1);
        arcTo(dimensions.width - ovalWidth, 0, oval, -90, 1);
        arcTo(0, ovalHeight, oval, 0, 1);
        arcTo(-(dimensions.width - ovalWidth), 0, oval, 90, 1);

        // The left stem and bottom bar are one polyline, running down the inside at x = depth and
        // back up the outside edge.
        lineTo(depth, topY - depth - innerRadius);
        lineTo(depth, dimensions.height - depth);
        lineTo(dimensions.width, dimensions.height - depth);
        lineTo(dimensions.width, dimensions.height);
        lineTo(0f, dimensions.height);
        lineTo(0f, topY - depth - innerRadius);

        ovalWidth = 2 * innerRadius;
        ovalHeight = topY - depth * 2 - ovalWidth;
        oval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(depth, topY - depth - ovalWidth, oval);
        // The inner counter is traced with factor -1, opposite to the outer bowl, so it stays
        // empty.
        arcTo(0, 0, oval, 180, -1);
        arcTo(dimensions.width - depth * 2 - ovalWidth, 0, oval, 90, -1);
        arcTo(0, -ovalHeight, oval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - ovalWidth), 0, oval, -90, -1);

        // Out to the left edge just under the top-left corner; the path then closes back to where
        // the outer bowl began.
        lineTo(0f, depth + innerRadius);
    }
}
