/*
 * Draws a dash as a closed rectangle depth tall, centred vertically, whose width is twice depth
 * rather than the box width.
 */
package lib.brarovik.thunder.ui.font.ferrari;

import lib.brarovik.thunder.ui.font.Digit;

public class Dash extends Digit {
    @Override
    protected void createPath() {

        moveTo(0, (dimensions.height - depth) / 2);
        lineTo(getWidth(), (dimensions.height - depth) / 2);
        lineTo(getWidth(), (dimensions.height + depth) / 2);
        lineTo(0, (dimensions.height + depth) / 2);
        lineTo(0, (dimensions.height - depth) / 2);
    }

    @Override
    public float getWidth() {
        return depth * 2;
    }
}
