package lib.brarovik.thunder.ui.font.ferrari;

import lib.brarovik.thunder.ui.font.Digit;

public class One extends Digit {
    @Override
    protected void createPath() {

        // A single full-height stem, depth wide, on the right edge where the right walls of the
        // other digits run. The glyph keeps the full width, so the stem stays right-aligned.
        moveTo(dimensions.width - depth, 0);
        lineTo(dimensions.width, 0);
        lineTo(dimensions.width, dimensions.height);
        lineTo(dimensions.width - depth, dimensions.height);
        lineTo(dimensions.width - depth, 0);
    }
}
