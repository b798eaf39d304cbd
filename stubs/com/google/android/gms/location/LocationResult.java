// Stand-in for Google Play services location (LocationResult): the served client only talks to the Play services
// app, which no machine here has; here it wraps the fixes of LocationManager's GPS provider.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/**
 * The fixes of one delivery, oldest first.
 */
public final class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * The newest fix, or null when there is none.
     */
    public final Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
