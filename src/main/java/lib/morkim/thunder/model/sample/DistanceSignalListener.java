/*
 * Callback through which a listener receives each new distance sample.
 */
package lib.morkim.thunder.model.sample;

public interface DistanceSignalListener extends SignalListener {

    void onNewSample(DistanceSample data);
}
