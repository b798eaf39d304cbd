/*
 * Source of a value for a moving arc: the current target and the range it is measured against,
 * which MovingArc turns into a share of the arc span.
 */
package lib.brarovik.thunder.ui.gauge.arc;

public interface Seekable {

    float getTarget();

    int range();

}
