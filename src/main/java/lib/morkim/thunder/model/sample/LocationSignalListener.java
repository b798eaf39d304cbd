/*
 * Callback through which a listener receives each new location sample.
 */
package lib.morkim.thunder.model.sample;

public interface LocationSignalListener extends SignalListener {

    void onNewSample(LocationSample data);
}
