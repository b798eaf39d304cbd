/*
 * Callback through which a listener receives each new speed sample.
 */
package lib.morkim.thunder.model.sample;

public interface SpeedSignalListener extends SignalListener {

    void onNewSample(SpeedSample data);
}
