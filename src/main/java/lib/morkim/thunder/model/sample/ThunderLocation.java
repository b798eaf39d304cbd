package lib.morkim.thunder.model.sample;

import android.location.Location;

/**
 * A latitude and longitude in degrees. Mutable, so every holder of one instance sees a change.
 */
public class ThunderLocation {

    private double latitude;
    private double longitude;

    /**
     * Starts at 0, 0.
     */
    public ThunderLocation() {
    }

    public ThunderLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Distance in metres, truncated to whole metres.
     */
    public int distanceTo(ThunderLocation location) {
        float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, location.latitude, location.longitude, results);
        return (int) results[0];
    }
}
