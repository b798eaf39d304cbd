// Stand-in for Google Play services location (LocationRequest): the served client only talks to the Play services
// app, which no machine here has; here the request carries the interval handed to LocationManager.
package com.google.android.gms.location;

/**
 * How often updates are wanted. Only the interval reaches LocationManager (as its minimum time);
 * the GPS provider always gives the highest accuracy.
 */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;
    private int priority = PRIORITY_HIGH_ACCURACY;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Milliseconds between updates.
     */
    public final LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public final LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public final LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    final long getInterval() {
        return interval;
    }
}
