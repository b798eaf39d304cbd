// Stand-in for Google Play services location (com.google.android.gms.location.LocationServices): the served
// client only talks to the Play services app, which no machine here has; this one hands on to LocationManager.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Entry point of the location stand-in: both clients work on the platform LocationManager.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
