/*
 * Callback through which a listener receives each new charging-state sample.
 */
package lib.morkim.thunder.model.sample;

public interface BatteryStatusSignalListener extends SignalListener {

    void onNewSample(BatteryStatusSample data);
}
