/*
 * Draws a four from three separate subpaths: a vertical stem depth wide, a horizontal bar depth
 * tall near the bottom, and a slanted stroke from the stem's top to the bar's left end.
 */
package lib.brarovik.thunder.ui.font.ferrari;

import lib.brarovik.thunder.ui.font.Digit;

public class Four extends Digit {
    @Override
    protected void createPath() {

        moveTo(dimensions.width - depth * 2, 0);
        lineTo(dimensions.width - depth, 0);
        lineTo(dimensions.width - depth, dimensions.height);
        lineTo(dimensions.width - depth * 2, dimensions.height);
        lineTo(dimensions.width - depth * 2, 0);

        moveTo(dimensions.width, dimensions.height - depth * 2);
        lineTo(dimensions.width, dimensions.height - depth);
        lineTo(0, dimensions.height - depth);
        lineTo(0, dimensions.height - depth * 2);
        lineTo(dimensions.width, dimensions.height - depth * 2);

        // q is the slant's angle, and (dX, dY) is a step perpendicular to the slant, so the
        // stroke's second edge lies 0.8 depth from its first.
        double q = Math.atan2(dimensions.height - depth * 2, dimensions.width - depth * 2);
        double rad = depth * 0.8f;

        float dX = (float) (rad * Math.sin(q));
        float dY = (float) (rad * Math.cos(q));

        moveTo(dimensions.width - depth * 2, 0);
        lineTo(dimensions.width - depth * 2 + dX, dY);
        lineTo(dX, dimensions.height - depth * 2 + dY);
        lineTo(0, dimensions.height - depth * 2);
    }
}
