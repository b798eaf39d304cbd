/*
 * Boolean charging-state sample; its factory takes the charging state and always stamps timestamp
 * 0.
 */
package lib.morkim.thunder.model.sample;

public class BatteryStatusSample extends Sample<Boolean> {

    public BatteryStatusSample(Boolean data, long timestamp) {
        super(data, timestamp);
    }

    public static BatteryStatusSample createEmptyBatteryStatusSignal(boolean isCharging) {
        return new BatteryStatusSample(isCharging, 0L);
    }
}
