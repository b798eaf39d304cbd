/*
 * Builds a Units instance either from a country code at first setup or from a stored distance-unit
 * label. Labels it does not know fall back to UndefinedUnits.
 */
package lib.morkim.thunder.model.unit;

import java.util.Map;

public class UnitsFactory {

    /**
     * These labels match the distance units the unit classes set, so passing a unit's
     * getDistanceUnit value back here recreates the same class.
     */
    public static final String UNIT_NAME_METER = "m";
    public static final String UNIT_NAME_KILO_METER = "km";
    public static final String UNIT_NAME_MILE = "mi";
    public static final String UNIT_NAME_NAUTICAL_MILE = "nmi";

    /**
     * The key under which a parameter map holds the unit label.
     */
    public static final String UNIT_SYSTEM_NAME = "unit.system.name";

    /**
     * isoCountry must not be null. Only the exact strings "US", "GB" and "UK" pick imperial; anything
     * else gets kilometers.
     */
    public static Units createInitialUnitSystem(String isoCountry) {
        return (isoCountry.equals("US") || isoCountry.equals("GB") || isoCountry.equals("UK"))
                ? new ImperialUnits()
                : new KiloMetricUnits();
    }

    /**
     * Each comparison puts the constant first, so null input falls through to UndefinedUnits
     * instead of throwing. Example: "mi" gives ImperialUnits, while "kph" gives UndefinedUnits.
     */
    public static Units createUnitSystem(String unitSystemName) {
        if (UNIT_NAME_KILO_METER.equals(unitSystemName))
            return new KiloMetricUnits();
        else if (UNIT_NAME_MILE.equals(unitSystemName))
            return new ImperialUnits();
        else if (UNIT_NAME_METER.equals(unitSystemName))
            return new MetricUnits();
        else if (UNIT_NAME_NAUTICAL_MILE.equals(unitSystemName))
            return new NauticalUnits();
        else
            return new UndefinedUnits();
    }

    /**
     * A non-String value under the key throws ClassCastException; a missing key yields null and
     * therefore UndefinedUnits.
     */
    public static Units createUnitSystem(Map<String, ?> params) {
        String unitSystemName = (String) params.get(UNIT_SYSTEM_NAME);
        return createUnitSystem(unitSystemName);
    }
}
