/*
 * Kilometers and kph: the speed factor is 0.001 × 3,600 = 3.6, so 10 m/s becomes 36 kph.
 */
package lib.morkim.thunder.model.unit;

public class KiloMetricUnits extends BaseUnits {

    public KiloMetricUnits() {
        setDistanceUnit("km");
        setDistanceFactor(0.001);
        setSpeedUnit("kph");
        setSpeedFactor(getDistanceFactor() * 3_600);
    }
}
