/*
 * Extends the base dimensions with arc geometry: depth, a start angle and a sweep in degrees, a
 * scale and a center point. By default the start is -240 and the sweep -60. Both copy paths take
 * the base box fields, the perspective and the arc values, but leave centerX and centerY
 * unchanged.
 */
package lib.morkim.thunder.ui.gauge.arc;

import lib.morkim.thunder.ui.Dimensions;

public class ArcDimensions extends Dimensions {

    public float depth;
    public float startAngle = -240;
    public float span = -60;
    public float scale = 0;

    public float centerX;
    public float centerY;

    public ArcDimensions() {
    }

    public ArcDimensions(Dimensions dimensions, float depth, float startAngle, float span, float scale) {
        this.width = dimensions.width;
        this.height = dimensions.height;
        this.offsetX = dimensions.offsetX;
        this.offsetY = dimensions.offsetY;
        this.orientation = dimensions.orientation;
        this.depth = depth;
        this.startAngle = startAngle;
        this.span = span;
        this.scale = scale;
        // perspective is shared by reference with the source rather than copied.
        this.perspective = dimensions.perspective;
    }

    public ArcDimensions(ArcDimensions dimensions) {
        // The copy constructor reuses setDimensions, so both copy the same set of fields.
        setDimensions(dimensions);
    }

    public void setDimensions(ArcDimensions dimensions) {
        this.width = dimensions.width;
        this.height = dimensions.height;
        this.offsetX = dimensions.offsetX;
        this.offsetY = dimensions.offsetY;
        this.orientation = dimensions.orientation;
        this.depth = dimensions.depth;
        this.startAngle = dimensions.startAngle;
        this.span = dimensions.span;
        this.scale = dimensions.scale;
        this.perspective = dimensions.perspective;
    }
}
