/*
 * Mutable holder of a drawing area's size, offset and orientation, with optional Perspective
 * totals and a margin.
 */
package lib.morkim.thunder.ui;

import android.content.res.Configuration;

public class Dimensions {

    public float width = 0;
    public float height = 0;
    public float offsetX = 0;
    public float offsetY = 0;

    /**
     * This is null after the no-argument constructor; both other constructors always create one.
     */
    public Perspective perspective;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public Dimensions() {

    }

    public Dimensions(float widthSpec,
                      float heightSpec,
                      float offsetX, float offsetY,
                      int orientation) {

        this.width = widthSpec;
        this.height = heightSpec;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.orientation = orientation;
        // It starts at zeros, and the eight-argument constructor then overwrites all three values.
        perspective = new Perspective(0,0,0);
    }

    public Dimensions(float widthSpec,
                      float heightSpec,
                      float offsetX, float offsetY,
                      int orientation,
                      float widthTot, float heightTot,
                      float margin) {
        this(widthSpec, heightSpec, offsetX, offsetY, orientation);
        perspective.widthTot = widthTot;
        perspective.heightTot = heightTot;
        perspective.margin = margin;
    }

    public boolean isLandscape() {
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public String toString() {
        // Any orientation other than portrait prints as Landscape, including
        // ORIENTATION_UNDEFINED, while isLandscape is true only for ORIENTATION_LANDSCAPE.
        return "width : " + width +
                "\nheight : " + height +
                "\norientation : " + (orientation == Configuration.ORIENTATION_PORTRAIT ? "Portrait" : "Landscape");
    }

    public boolean isEmpty() {
        // The area counts as empty if either side is zero, for example 320 by 0. Negative sizes do
        // not count as empty.
        return width == 0 || height == 0;
    }
}
