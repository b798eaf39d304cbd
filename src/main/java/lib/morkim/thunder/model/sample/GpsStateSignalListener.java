/*
 * Callback through which a listener receives each new GPS state sample.
 */
package lib.morkim.thunder.model.sample;

public interface GpsStateSignalListener extends SignalListener {

    void onNewSample(GpsStateSample data);
}
