// Stand-in for Google Play services location (LocationSettingsResponse): the served client only talks to the Play
// services app, which no machine here has; SettingsClient here answers with it when the GPS provider is on.
package com.google.android.gms.location;

/**
 * The answer of a settings check whose settings are already satisfied.
 */
public class LocationSettingsResponse {

    public LocationSettingsResponse() {
    }
}
