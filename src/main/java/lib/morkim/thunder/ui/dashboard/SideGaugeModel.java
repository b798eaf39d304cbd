/*
 * Holds the progress algorithm type that a side gauge should use.
 */
package lib.morkim.thunder.ui.dashboard;

import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;

public class SideGaugeModel {

    public ProgressAlgorithmType progressAlgorithmType;

}
