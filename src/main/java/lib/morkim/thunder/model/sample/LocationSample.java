/*
 * Wraps a ThunderLocation with a timestamp and forwards coordinate reads, writes and distance
 * calculation to it. Factories build an empty location or a given one, both kept as passed, or a
 * random one stamped with the current time.
 */
package lib.morkim.thunder.model.sample;

import lib.morkim.mfw.util.MTimer;

public class LocationSample extends Sample<ThunderLocation> {

    public LocationSample(ThunderLocation location, long timestamp) {
        super(location, timestamp);
    }

    /**
     * Writes through to the wrapped location object instead of replacing it.
     */
    public void setLatitude(double latitude) {
        data.setLatitude(latitude);
    }

    public void setLongitude(double longitude) {
        data.setLongitude(longitude);
    }

    /**
     * Delegates to the wrapped location and returns its integer result unchanged.
     */
    public int distanceTo(ThunderLocation location) {
        return data.distanceTo(location);
    }

    public static LocationSample createEmptyLocation() {
        return new LocationSample(new ThunderLocation(), 0L);
    }

    public static LocationSample createLocation(ThunderLocation location, long timestamp) {
        return new LocationSample(location, timestamp);
    }

    /**
     * Each coordinate falls in [-90, 90) because Math.random is in [0, 1); for example 0.75 gives
     * 180 × 0.25 = 45.
     */
    public static LocationSample createRandomLocation() {
        ThunderLocation thunderLocation = new ThunderLocation();
        thunderLocation.setLatitude(180 * (Math.random() - 0.5));
        thunderLocation.setLongitude(180 * (Math.random() - 0.5));

        return new LocationSample(thunderLocation, MTimer.now());
    }

    public double getLatitude() {
        return data.getLatitude();
    }

    public double getLongitude() {
        return data.getLongitude();
    }
}
