/*
 * Draws a zero as an inner loop traced with negative quarter turns and an outer loop traced with
 * positive ones, both spanning the full box height, the inner one inset by depth.
 */
package lib.brarovik.thunder.ui.font.ferrari;

import android.graphics.RectF;

import lib.brarovik.thunder.ui.font.Digit;

public class Zero extends Digit {

    @Override
    protected void createPath() {

        // outerBottom is zero, so cy equals the full height and the terms built from it reduce to
        // plain depth and height; for example height - cy + depth is just depth.
        float outerBottom = dimensions.height * 0f;
        float cy = dimensions.height - outerBottom;

        RectF outerOval = new RectF(0, 0, outerRadius * 2, outerRadius * 2);
        RectF innerOval = new RectF(0, 0, innerRadius * 2, innerRadius * 2);

        initOvalPosition(dimensions.width - depth - innerRadius * 2, dimensions.height - cy + depth, innerOval);
        arcTo(0, 0, innerOval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - innerRadius * 2), 0, innerOval, -90, -1);
        arcTo(0, cy - depth * 2 - innerRadius * 2, innerOval, -180, -1);
        arcTo(dimensions.width - depth * 2 - innerRadius * 2, 0, innerOval, 90, -1);
        lineTo(dimensions.width - depth, dimensions.height - cy + depth + innerRadius);

        // With outerBottom zero, the outer oval starts in the bottom right corner, one diameter
        // above the bottom.
        initOvalPosition(dimensions.width - outerRadius * 2, cy - outerRadius * 2 + outerBottom, outerOval);
        arcTo(0, 0, outerOval, 0, 1);
        arcTo(-(dimensions.width - outerRadius * 2), 0, outerOval, 90, 1);
        arcTo(0, -(cy - outerRadius * 2), outerOval, -180, 1);
        arcTo(dimensions.width - outerRadius * 2, 0, outerOval, -90, 1);
        lineTo(dimensions.width, dimensions.height - outerRadius);
    }
}
