/*
 * Draws a nine by replacing its Six parent's path: an upper counter loop, an outer outline traced
 * twice over with the same oval, and a second inner loop that continues from where the counter
 * oval stopped.
 */
package lib.brarovik.thunder.ui.font.ferrari;

import android.graphics.RectF;

public class Nine extends Six {

    @Override
    protected void createPath() {

        // topY is the height of the upper part; with height 80, bottomHeight is 28 and topY is 52.
        float bottomHeight = dimensions.height * 0.35f;
        float topY = dimensions.height - bottomHeight;
        float ovalWidth = innerRadius * 2;
        float ovalHeight = topY - depth * 2 - ovalWidth;
        RectF innerOval = new RectF(0, 0, ovalWidth, ovalWidth);

        initOvalPosition(depth, topY - ovalWidth - depth, innerOval);
        arcTo(0, 0, innerOval, 180, -1);
        arcTo(dimensions.width - depth * 2 - ovalWidth, 0, innerOval, 90, -1);
        arcTo(0, -ovalHeight, innerOval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - ovalWidth), 0, innerOval, -90, -1);

        lineTo(depth, topY - depth - innerRadius);

        ovalWidth = 2 * outerRadius;
        ovalHeight = topY - ovalWidth;
        RectF outerOval = new RectF(0f, 0f, ovalWidth, ovalWidth);

        // height minus bottomHeight equals topY, so the y argument is zero and the outer oval
        // starts at the top left.
        initOvalPosition(0f, dimensions.height - bottomHeight - topY, outerOval);
        arcTo(0, 0, outerOval, 180, 1);
        arcTo(dimensions.width - ovalWidth, 0, outerOval, -90, 1);
        arcTo(0, ovalHeight, outerOval, 0, 1);
        arcTo(-(dimensions.width - ovalWidth), 0, outerOval, 90, 1);
        // The oval climbs back to the top, then drops by height minus its diameter so this second
        // pass reaches the bottom of the box.
        arcTo(0, -ovalHeight, outerOval, 180, 1);
        arcTo(dimensions.width - ovalWidth, 0, outerOval, -90, 1);
        arcTo(0, dimensions.height - ovalWidth, outerOval, 0, 1);
        arcTo(-(dimensions.width - ovalWidth), 0, outerOval, 90, 1);

        lineTo(0f, dimensions.height - depth - innerRadius);

        // Continues from the inner oval's last position
        ovalWidth = innerRadius * 2;
        ovalHeight = dimensions.height - depth * 2 - ovalWidth;

        // arcTo offsets are relative, so this loop begins from innerOval's position after its
        // first loop, shifted down by the new ovalHeight.
        arcTo(0, ovalHeight, innerOval, 180, -1);
        arcTo(dimensions.width - depth * 2 - ovalWidth, 0, innerOval, 90, -1);
        arcTo(0, -ovalHeight, innerOval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - ovalWidth), 0, innerOval, -90, -1);
    }
}
