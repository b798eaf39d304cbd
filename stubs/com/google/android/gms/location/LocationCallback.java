// Stand-in for Google Play services location (LocationCallback): the served client only talks to the Play services
// app, which no machine here has; FusedLocationProviderClient here calls it with LocationManager's fixes.
package com.google.android.gms.location;

/**
 * Receives the fixes of a location request.
 */
public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
