/*
 * Converts meters and meters per second into a unit system's own values and back. It multiplies or
 * divides by two factors that subclass constructors set, along with the unit labels.
 */
package lib.morkim.thunder.model.unit;

import lib.morkim.mfw.domain.Entity;

public abstract class BaseUnits extends Entity implements Units {

    /**
     * Both factors stay at 0.0 until a subclass sets them.
     */
    private double distanceFactor;
    private double speedFactor;
    private String distanceUnit;
    private String speedUnit;

    @Override
    public double fromMeters(double meters) {
        return meters * distanceFactor;
    }

    @Override
    public double fromMps(double mps) {
        return mps * speedFactor;
    }

    /**
     * Divides by the same factor that fromMps multiplies by, so toMps(fromMps(x)) returns x up to
     * rounding; for example, 36 kph / 3.6 = 10 m/s.
     */
    @Override
    public double toMps(double mps) {
        return mps / speedFactor;
    }

    @Override
    public double toMeter(double meters) {
        return meters / distanceFactor;
    }

    protected double getDistanceFactor() {
        return distanceFactor;
    }

    protected void setDistanceFactor(double distanceFactor) {
        this.distanceFactor = distanceFactor;
    }

    protected double getSpeedFactor() {
        return speedFactor;
    }

    protected void setSpeedFactor(double speedFactor) {
        this.speedFactor = speedFactor;
    }

    @Override
    public String getSpeedUnit() {
        return speedUnit;
    }

    @Override
    public String getDistanceUnit() {
        return distanceUnit;
    }

    protected void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    protected void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    /**
     * Two instances are equal when they have the same concrete class, whatever their factors or
     * labels.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass().equals(obj.getClass());
    }
}
