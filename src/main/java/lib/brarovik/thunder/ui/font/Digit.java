/*
 * Builds an android Path outline for one glyph inside the box given to setDimensions, which trims
 * the box, derives three stroke sizes from its width, clears the path and runs the subclass's
 * createPath. Subclasses draw only through moveTo, lineTo, initOvalPosition and arcTo, which
 * mirror each point across the box when the X or Y flip flag is set.
 */
package lib.brarovik.thunder.ui.font;

import android.graphics.Path;
import android.graphics.RectF;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.IDimensions;

public abstract class Digit implements IDimensions {

    protected float outerRadius;
    protected float innerRadius;
    protected float depth;
    private Path path = new Path();
    protected Dimensions dimensions;
    private boolean isHud;
    private boolean isXFlipped;
    private boolean isYFlipped;

    public Digit() {
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        // The caller's Dimensions object is changed in place: offsetY grows by a tenth of the
        // height and height drops to 80 percent, so height 100 at offsetY 0 becomes 80 at offsetY
        // 10; a second call with the same object shrinks it again.
        this.dimensions = dimensions;
        float yOffset = dimensions.height * 0.1f;
        dimensions.offsetY += yOffset;
        dimensions.height *= 0.8f;

        outerRadius = dimensions.width * 0.2f;
        innerRadius = dimensions.width * 0.1f;
        depth = dimensions.width * 0.14f;

        // The path is built anew only here, so flip flags must be set before this call.
        path.reset();
        createPath();
    }

    protected abstract void createPath();

    public boolean isHud() {
        return isHud;
    }

    /**
     * HUD mode sets the Y flip to the same value, so turning HUD off also clears a Y flip set
     * earlier.
     */
    public void setHud(boolean hud) {
        isHud = hud;
        setYFlipped(hud);
    }

    public boolean isXFlipped() {
        return isXFlipped;
    }

    public void setXFlipped(boolean XFlipped) {
        isXFlipped = XFlipped;
    }

    public boolean isYFlipped() {
        return isYFlipped;
    }

    public void setYFlipped(boolean YFlipped) {
        isYFlipped = YFlipped;
    }

    protected void moveTo(float x, float y) {

        path.moveTo(
                isXFlipped() ? dimensions.width - x : x,
                isYFlipped() ? dimensions.height - y : y);
    }

    protected void lineTo(float x, float y) {

        path.lineTo(
                isXFlipped() ? dimensions.width - x : x,
                isYFlipped() ? dimensions.height - y : y);
    }

    /**
     * Places an oval that starts at the origin; when flipped, the oval's width is subtracted so
     * its far edge lands on the mirrored point, and width is used for both axes, so ovals are
     * square.
     */
    protected void initOvalPosition(float x, float y, RectF oval) {

        oval.offset(
                isXFlipped() ? dimensions.width - oval.width() - x : x,
                isYFlipped() ? dimensions.height - oval.width() - y : y);
    }

    /**
     * x and y move the oval relative to where it is, so consecutive calls walk one oval around a
     * shape, adding a quarter arc each time. One flip alone reverses the sweep, and the start
     * angle turns 180 degrees on the flipped axis, X for multiples of 180 and Y otherwise; with
     * only X flipped, start 0 and factor 1 become start 180 and sweep -90.
     */
    protected void arcTo(float x, float y, RectF oval, float startAngle, int sweepAngleFactor) {

        oval.offset(isXFlipped() ? -x : x,
                isYFlipped() ? -y : y);

        final int defaultSweepAngle = 90;
        final int sweepAngle = !(isXFlipped() ^ isYFlipped()) ? defaultSweepAngle : -defaultSweepAngle;
        sweepAngleFactor *= sweepAngle;

        if (startAngle % 180 == 0) {
            path.arcTo(oval,
                    isXFlipped() ? startAngle + 180 : startAngle,
                    sweepAngleFactor);
        } else {
            path.arcTo(oval,
                    isYFlipped() ? startAngle + 180 : startAngle,
                    sweepAngleFactor);
        }
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    @Override
    public Dimensions getDimensions() {
        return dimensions;
    }

    public float getWidth() {
        return dimensions.width;
    }
}
