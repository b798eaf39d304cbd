/*
 * Maps each ProgressStyle to the renderer type of the same name; a style with no match returns
 * null.
 */
package lib.brarovik.thunder.ui.gauge.progress;

import lib.morkim.thunder.model.dashboard.ProgressStyle;

public enum ProgressAlgorithmType {

    SOLID, SEGMENTED;

    public static ProgressAlgorithmType fromStyle(ProgressStyle style) {
        switch (style) {
            case SOLID:
                return SOLID;
            case SEGMENTED:
                return SEGMENTED;
            default:
                return null;
        }
    }

}
