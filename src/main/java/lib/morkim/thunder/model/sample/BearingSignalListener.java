/*
 * Callback through which a listener receives each new bearing sample.
 */
package lib.morkim.thunder.model.sample;

public interface BearingSignalListener extends SignalListener {

    void onNewSample(BearingSample data);
}
