/*
 * Nautical miles and knots: the speed factor is the distance factor times 3,600, about 1.944, so
 * 10 m/s gives about 19.44 kt.
 */
package lib.morkim.thunder.model.unit;

public class NauticalUnits extends BaseUnits {

    public NauticalUnits() {
        setDistanceUnit("nmi");
        setDistanceFactor(0.0005399568034557236);
        setSpeedUnit("kt");
        setSpeedFactor(getDistanceFactor() * 3_600);
    }
}
