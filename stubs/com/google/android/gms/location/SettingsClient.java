// Stand-in for Google Play services location (SettingsClient): the served client only talks to the Play services
// app, which no machine here has; this one answers from whether LocationManager's GPS provider is on.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Checks the device settings a location request needs. Every request here is served by the GPS
 * provider, so the settings are satisfied exactly when that provider is enabled.
 */
public class SettingsClient {

    private final Context context;
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * A completed task: a LocationSettingsResponse when the GPS provider is on; otherwise it fails
     * with a ResolvableApiException of RESOLUTION_REQUIRED whose resolution opens the system
     * location settings.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            return Tasks.forResult(new LocationSettingsResponse());

        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
        Status status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "GPS provider is off", resolution);
        return Tasks.forException(new ResolvableApiException(status));
    }
}
