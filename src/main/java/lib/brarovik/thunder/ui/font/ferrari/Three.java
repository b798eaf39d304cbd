/*
 * Draws a three as one outline: the outer edge rounds the top right, cuts in to a notch at
 * midHeight and rounds the lower right to the bottom left, then the inner edge retraces the shape
 * backwards with the smaller oval, ending near the top left.
 */
package lib.brarovik.thunder.ui.font.ferrari;

import android.graphics.RectF;

import lib.brarovik.thunder.ui.font.Digit;

public class Three extends Digit {
    @Override
    protected void createPath() {

        float midHeight = (dimensions.height + depth) / 2;

        RectF outerOval = new RectF(0, 0, outerRadius * 2, outerRadius * 2);
        RectF innerOval = new RectF(0, 0, innerRadius * 2, innerRadius * 2);

        initOvalPosition(0, 0, outerOval);
        arcTo(0, 0, outerOval, -180, 1);
        arcTo(dimensions.width - outerRadius * 2, 0, outerOval, -90, 1);
        arcTo(0, midHeight - outerRadius * 2, outerOval, 0, 1);
        // The notch reaches in to 2 * depth from the left and is depth tall, from midHeight -
        // depth to midHeight.
        lineTo(depth * 2, midHeight);
        lineTo(depth * 2, midHeight - depth);
        // The outer oval sits at midHeight minus its diameter here, so this move puts its top at
        // midHeight - depth, where the lower bowl starts.
        arcTo(0, outerRadius * 2 - depth, outerOval, -90, 1);
        arcTo(0, midHeight - outerRadius * 2, outerOval, 0, 1);
        arcTo(-(dimensions.width - outerRadius * 2), 0, outerOval, 90, 1);
        lineTo(0f, dimensions.height - depth - innerRadius);

        initOvalPosition(depth, dimensions.height - depth - innerRadius * 2, innerOval);
        arcTo(0, 0, innerOval, -180, -1);
        arcTo(dimensions.width - innerRadius * 2 - depth * 2, 0, innerOval, 90, -1);
        arcTo(0, -(midHeight - depth * 2 - innerRadius * 2), innerOval, 0, -1);
        lineTo(depth * 2, midHeight);
        lineTo(depth * 2, midHeight - depth);
        // The inner oval's top is at midHeight here; this move brings its bottom to midHeight -
        // depth, meeting the notch.
        arcTo(0, -depth - innerRadius * 2, innerOval, 90, -1);
        arcTo(0, -(midHeight - depth * 2 - innerRadius * 2), innerOval, 0, -1);
        arcTo(-(dimensions.width - depth * 2 - innerRadius * 2), 0, innerOval, -90, -1);
        lineTo(0f, depth + innerRadius);
    }
}
