/*
 * Converts between meters or meters per second and a unit system's own distance and speed values,
 * and supplies their labels.
 */
package lib.morkim.thunder.model.unit;

public interface Units {
    double fromMeters(double meters);

    double fromMps(double mps);

    String getSpeedUnit();

    String getDistanceUnit();

    double toMps(double mps);

    double toMeter(double meters);
}
