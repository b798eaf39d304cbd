/*
 * Meters and meters per second: both factors are 1.0, so every conversion returns its input
 * unchanged.
 */
package lib.morkim.thunder.model.unit;

public class MetricUnits extends BaseUnits {

    public MetricUnits() {
        setDistanceUnit("m");
        setDistanceFactor(1.0);
        setSpeedUnit("mps");
        setSpeedFactor(getDistanceFactor());
    }
}
