/*
 * Miles and mph: the speed factor is the distance factor times 3,600 seconds, so 10 m/s gives
 * about 22.37 mph.
 */
package lib.morkim.thunder.model.unit;

public class ImperialUnits extends BaseUnits {

    public ImperialUnits() {
        setDistanceUnit("mi");
        setDistanceFactor(0.0006213727366498068);
        setSpeedUnit("mph");
        setSpeedFactor(getDistanceFactor() * 3_600);
    }
}
