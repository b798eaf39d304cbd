/*
 * Integer battery reading with a timestamp; the empty factory gives level 0 at timestamp 0.
 */
package lib.morkim.thunder.model.sample;

public class BatterySample extends Sample<Integer> {

    public BatterySample(Integer data, long timestamp) {
        super(data, timestamp);
    }

    public static BatterySample createEmptyBatterySignal() {
        return new BatterySample(0, 0L);
    }
}
