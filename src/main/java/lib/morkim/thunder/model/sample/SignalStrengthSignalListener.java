/*
 * Callback through which a listener receives each new signal-strength sample.
 */
package lib.morkim.thunder.model.sample;

public interface SignalStrengthSignalListener extends SignalListener {

    void onNewSample(SignalStrengthSample data);
}
