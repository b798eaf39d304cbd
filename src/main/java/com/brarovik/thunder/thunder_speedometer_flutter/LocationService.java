/*
 * Runs as an Android service that owns a LocationTracker and a TripNotification and passes
 * location events on to registered listeners. onStartCommand must run before the other methods:
 * its first call creates the tracker, the notification builder and the notification manager. Later
 * calls read intent extras to enter the foreground with notification 101, leave it, or stop the
 * trip. Clients bind to get the service instance, register listeners, change the tracking interval
 * and refresh the notification's speed or unit while it is in the foreground. onDestroy stops
 * tracking, cancels the notification, deletes the channel and reports any notifications still
 * showing.
 */
package com.brarovik.thunder.thunder_speedometer_flutter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.service.notification.StatusBarNotification;

import com.google.firebase.crashlytics.g_2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LocationService extends Service implements LocationTracker.LocationClientListener {
    /**
     * Set only by onStartCommand. It gates the speed and unit updates so they post notification
     * 101 only while the service is in the foreground.
     */
    private boolean foreground;
    private NotificationManager notificationManager;
    private LocationTracker locationClient;
    private TripNotification notificationBuilder;
    /**
     * True from the first onStartCommand until a stop.trip intent. onDestroy uses it to decide
     * whether tracking and the notification still need to be torn down.
     */
    private boolean serviceStarted;

    @Override
    public void onLocationEnabledChanged(boolean locationEnabled) {
        // Stored so that listeners added later receive the current state at once in
        // addLocationListener.
        enabled = locationEnabled;
        for (LocationListener2 locationListener : listeners) {
            locationListener.onEnabledChanged(enabled);
        }
    }

    public interface LocationListener2 {
        /**
         * Called when the location has changed.
         */
        void onLocationChanged(Location location);

        /**
         * Called when the trip has been stopped.
         */
        void onTripStopped();

        /**
         * Called when the location service is enabled or disabled
         */
        void onEnabledChanged(boolean enabled);
    }

    /**
     * Insertion-ordered, so listeners are called in registration order, and adding the same
     * listener twice keeps a single entry.
     */
    private final Set<LocationListener2> listeners = new LinkedHashSet<>();
    private boolean enabled = true;

    public final class LocationBinder extends Binder {
        public final LocationService getService() {
            return LocationService.this;
        }
    }

    private final LocationBinder binder = new LocationBinder();

    @Override
    public LocationBinder onBind(Intent intent) {
        return binder;
    }

    public final void addLocationListener(LocationListener2 locationListener) {
        // The listener gets the current enabled flag before it joins the set, even when it was
        // already registered.
        locationListener.onEnabledChanged(enabled);
        listeners.add(locationListener);
    }

    public final void removeLocationListener(LocationListener2 locationListener) {
        listeners.remove(locationListener);
    }

    public final void setUpdateInterval(int interval, long speed) {
        // Throws if called before the first onStartCommand, because locationClient is only created
        // there.
        locationClient.startTracking(interval, speed);
    }

    public final void updateSpeedNotification(double speedMps) {
        if (foreground) {
            notificationManager.notify(101, notificationBuilder.buildWithSpeed(speedMps));
            g_2.d().f("Notification built: speed");
        }
    }

    public final void updateUnitNotification(String unit) {
        if (foreground) {
            notificationManager.notify(101, notificationBuilder.buildWithUnit(unit));
            g_2.d().f("Notification built: unit system");
        }
    }

    @Override
    public void onDestroy() {
        if (serviceStarted) {
            locationClient.stopTracking();
            notificationManager.cancel(101);
            g_2.d().f("Notification cancelled");
        }
        // The builder is null only when onStartCommand never ran, so there is no channel or
        // manager to touch.
        if (notificationBuilder == null) {
            super.onDestroy();
            return;
        }
        notificationBuilder.deleteChannel();

        // Anything still showing after the cancel and the channel deletion is wrapped in an
        // ActiveNotificationsException and passed to g_2.d().g.
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        if (activeNotifications.length != 0) {
            g_2 crashlytics = g_2.d();
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            crashlytics.g(new ActiveNotificationsException(notifications));
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        for (LocationListener2 locationListener : listeners) {
            locationListener.onLocationChanged(location);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!serviceStarted) {
            locationClient = new LocationTracker(this, this);
            notificationBuilder = new TripNotification(this);
            Object systemService = this.getSystemService(NOTIFICATION_SERVICE);
            notificationManager = (NotificationManager) systemService;
            locationClient.notifyLocationEnabled();
            serviceStarted = true;
        }
        // A null intent only triggers the setup above.
        if (intent != null) {
            // Only the first matching extra is acted on, checked in the order foreground,
            // background, stop.trip.
            if (intent.hasExtra("foreground")) {
                double speedMps = intent.getDoubleExtra("speedMps", 0.0);
                String unitSystem = intent.getStringExtra("unitSystem");
                // A missing unit becomes an empty string rather than null before it reaches the
                // notification builder.
                if (unitSystem == null) {
                    unitSystem = "";
                }
                Notification notification = notificationBuilder.buildWithSpeedAndUnit(speedMps, unitSystem);
                // Uses the same id 101 as updateSpeedNotification, updateUnitNotification and
                // onDestroy, so those updates replace this notification.
                startForeground(101, notification);
                g_2.d().f("Notification built: foreground service");
                foreground = true;
            } else if (intent.hasExtra("background")) {
                foreground = false;
                stopForeground(STOP_FOREGROUND_REMOVE);
            } else if (intent.hasExtra("stop.trip")) {
                // Cleared so that onDestroy skips stopping tracking and cancelling again. A later
                // start command then also builds a fresh tracker and builder.
                serviceStarted = false;
                stopSelf();
                locationClient.stopTracking();
                for (LocationListener2 locationListener : listeners) {
                    locationListener.onTripStopped();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
