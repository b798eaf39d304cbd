package lib.brarovik.thunder.ui.font.ferrari;

import android.graphics.RectF;

import lib.brarovik.thunder.ui.font.Digit;

/**
 * Nine turned half a turn: the loop fills the bottom 65%, the left wall runs the full height and
 * the top bar ends in a short tail on the right. Nine extends this class and draws its own path.
 */
public class Six extends Digit {

    @Override
    protected void createPath() {

        // The lower loop spans the bottom 65% of the height. For height 80, topHeight is 28.
        float topHeight = dimensions.height * 0.35f;
        float bottomY = dimensions.height - topHeight;
        float ovalWidth = innerRadius * 2;
        float ovalHeight = bottomY - depth * 2 - ovalWidth;
        RectF innerOval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(dimensions.width - depth - ovalWidth, topHeight + depth, innerOval);
        arcTo(0, 0, innerOval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - ovalWidth), 0, innerOval, -90, -1);
        arcTo(0, ovalHeight, innerOval, 180, -1);
        arcTo(dimensions.width - depth * 2 - ovalWidth, 0, innerOval, 90, -1);

        lineTo(dimensions.width - depth, topHeight + depth + innerRadius);

        ovalWidth = 2 * outerRadius;
        ovalHeight = bottomY - ovalWidth;
        RectF outerOval = new RectF(0f, 0f, ovalWidth, ovalWidth);

        initOvalPosition(dimensions.width - ovalWidth, dimensions.height - ovalWidth, outerOval);
        arcTo(0, 0, outerOval, 0, 1);
        arcTo(-(dimensions.width - ovalWidth), 0, outerOval, 90, 1);
        arcTo(0, -ovalHeight, outerOval, 180, 1);
        arcTo(dimensions.width - ovalWidth, 0, outerOval, -90, 1);
        // After circling the lower loop, the oval moves back to the bottom and traces the
        // full-height outline on the left.
        arcTo(0, ovalHeight, outerOval, 0, 1);
        arcTo(-(dimensions.width - ovalWidth), 0, outerOval, 90, 1);
        arcTo(0, -(dimensions.height - ovalWidth), outerOval, 180, 1);
        arcTo(dimensions.width - ovalWidth, 0, outerOval, -90, 1);

        lineTo(dimensions.width, depth + innerRadius);

        // Continues from the inner oval's last position, bottom right.
        ovalWidth = innerRadius * 2;
        // Recomputed so the counter now runs the full height, up into the tail.
        ovalHeight = dimensions.height - depth * 2 - ovalWidth;

        arcTo(0, -ovalHeight, innerOval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - ovalWidth), 0, innerOval, -90, -1);
        arcTo(0, ovalHeight, innerOval, 180, -1);
        arcTo(dimensions.width - depth * 2 - ovalWidth, 0, innerOval, 90, -1);
    }
}
