/*
 * Draws a seven as a top bar depth tall and a slanted stroke from the bar's right end down to the
 * bottom at x = 2 * depth, its second edge about 0.8 depth away.
 */
package lib.brarovik.thunder.ui.font.ferrari;

import lib.brarovik.thunder.ui.font.Digit;

public class Seven extends Digit {
    @Override
    protected void createPath() {

        moveTo(0f, 0f);
        lineTo(dimensions.width, 0f);
        lineTo(dimensions.width, depth);
        lineTo(0f, depth);
        lineTo(0f, 0f);

        double q = Math.atan2(dimensions.height - depth * 2, dimensions.width - depth * 2);
        double rad = depth * 0.8f;

        moveTo(dimensions.width, depth);
        lineTo(depth * 2, dimensions.height);
        lineTo(depth * 2 - (float) (rad / Math.sin(q)), dimensions.height);
        lineTo(dimensions.width - (float) (rad * Math.sin(q)), depth - (float) (rad * Math.cos(q)));
    }
}
