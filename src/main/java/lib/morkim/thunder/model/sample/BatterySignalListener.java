/*
 * Callback through which a listener receives each new battery sample.
 */
package lib.morkim.thunder.model.sample;

public interface BatterySignalListener extends SignalListener {

    void onNewSample(BatterySample data);
}
