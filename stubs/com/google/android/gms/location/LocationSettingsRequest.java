// Stand-in for Google Play services location (LocationSettingsRequest): the served client only talks to the Play
// services app, which no machine here has; SettingsClient here checks it against LocationManager.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The location requests whose settings are to be checked.
 */
public final class LocationSettingsRequest {

    private final List<LocationRequest> locationRequests;

    private LocationSettingsRequest(List<LocationRequest> locationRequests) {
        this.locationRequests = Collections.unmodifiableList(locationRequests);
    }

    public static final class Builder {

        private final List<LocationRequest> locationRequests = new ArrayList<>();

        public Builder() {
        }

        public final Builder addLocationRequest(LocationRequest request) {
            if (request != null)
                locationRequests.add(request);
            return this;
        }

        public final LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(locationRequests));
        }
    }
}
