package lib.brarovik.thunder.ui.font.ferrari;

import lib.brarovik.thunder.ui.font.Digit;

/**
 * Glyph for the null character: adds nothing to the path and reports zero width.
 */
public class EmptyDigit extends Digit {
    @Override
    protected void createPath() {

    }

    @Override
    public float getWidth() {
        return 0;
    }
}
