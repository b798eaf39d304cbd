/*
 * Picks the renderer for a type, reusing the passed-in instance when it already has the matching
 * class so its colours and dimensions carry over. Otherwise it builds a fresh SOLID or SEGMENTED
 * renderer, and any other type yields null.
 */
package lib.brarovik.thunder.ui.gauge.progress;

public class ProgressAlgorithmFactory {

    public static ProgressAlgorithm create(ProgressAlgorithmType type, ProgressAlgorithm progressAlgorithm) {

            switch (type) {
                case SOLID:
                    progressAlgorithm = (progressAlgorithm instanceof SolidDrawProgress) ? progressAlgorithm : new SolidDrawProgress();
                    break;
                case SEGMENTED:
                    progressAlgorithm = (progressAlgorithm instanceof SegmentedDrawProgress) ? progressAlgorithm : new SegmentedDrawProgress();
                    break;
                default:
                    progressAlgorithm = null;
            }

            return progressAlgorithm;
    }

}
