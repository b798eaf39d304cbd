// Stand-in for Google Play services location (LocationSettingsStatusCodes): the served client only talks to the
// Play services app, which no machine here has; the codes (RESOLUTION_REQUIRED...) come from CommonStatusCodes.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Status codes of a settings check; RESOLUTION_REQUIRED is inherited from CommonStatusCodes.
 */
public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    private LocationSettingsStatusCodes() {
    }
}
