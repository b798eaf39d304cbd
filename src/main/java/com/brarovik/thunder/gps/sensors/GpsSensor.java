/*
 * Turns fused location updates into speed, distance, location, GPS-state and signal-strength
 * samples for connected listeners. Start asks the SystemGpsListener about permission, so that
 * listener must be set first. Updates are only requested while the trip service is running, and
 * the same step hands a settings-check task to that listener and watches for provider changes.
 * Each fix is compared with the previously stored fix to derive distance and, when the fix carries
 * no speed, a displacement speed, before the stored fix is replaced. Signal strength comes from
 * the periodic sampler update and falls as the time since the last fix grows.
 */
package com.brarovik.thunder.gps.sensors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.dependency.AppInjector;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.sample.DistanceSample;
import lib.morkim.thunder.model.sample.DistanceSignalListener;
import lib.morkim.thunder.model.sample.GpsStateSample;
import lib.morkim.thunder.model.sample.GpsStateSignalListener;
import lib.morkim.thunder.model.sample.LocationSample;
import lib.morkim.thunder.model.sample.LocationSignalListener;
import lib.morkim.thunder.model.sample.SignalListener;
import lib.morkim.thunder.model.sample.SignalStrengthSample;
import lib.morkim.thunder.model.sample.SignalStrengthSignalListener;
import lib.morkim.thunder.model.sample.SpeedSample;
import lib.morkim.thunder.model.sample.SpeedSignalListener;
import lib.morkim.thunder.model.sample.ThunderLocation;
import lib.morkim.thunder.sensor.AutoSensor;
import lib.morkim.thunder.ui.dashboard.tripservice.CurrentTripService;

public class GpsSensor extends AutoSensor<TgsApp> {

    /**
     * Intervals are in milliseconds for the fused request: updates every 100 ms, accepted as fast
     * as 50 ms.
     */
    private static final long UPDATE_INTERVAL = 100;
    private static final long UPDATE_INTERVAL_FASTEST = UPDATE_INTERVAL / 2;
    /**
     * One shared sample object, reset and re-sent to GPS-state listeners on each settings result
     * and each new GPS-state connection.
     */
    private final GpsStateSample gpsState = GpsStateSample.createGpsState(false);

    private final SpeedSample latestSpeed;
    private final LocationSample latestLocation;
    private final SignalStrengthSample signalStrength;

    /**
     * Last speed accepted by calculateSpeed, used to reject jumps in speed derived from
     * displacement.
     */
    private double lastValidSpeed;
    private long startTime;
    /**
     * Counts of fixes with and without a reported speed, read only by stopSensor for analytics.
     */
    private long samplesWithSpeed;
    private long samplesNoSpeed;

    private final float[] distanceResults;
    private final Set<SpeedSignalListener> speedListeners = new HashSet<>();
    private final Set<DistanceSignalListener> distanceListeners = new HashSet<>();
    private final Set<GpsStateSignalListener> gpsStateListeners = new HashSet<>();
    private final Set<LocationSignalListener> locationListeners = new HashSet<>();
    private final Set<SignalStrengthSignalListener> signalStrengthListeners = new HashSet<>();
    private final SignalSmoother signalStrengthSmoother = new SignalSmoother(10, 10);
    private ProvidersStateReceiver providersStateReceiver;
    private LocationRequest lr;
    /**
     * Set only from the settings result and reported as the GPS-enabled state.
     */
    private boolean providersSettingsAcquired;
    private boolean isProvidersStateReceiverRegistered;
    private SystemGpsListener systemGpsListener;
    private final FusedLocationProviderClient fusedLocationClient;

    @Inject
    Analytics analytics;

    @Inject
    @Named("device.name")
    String deviceName;

    public GpsSensor(Context context) {
        super(context);
        AppInjector.getAppComponent().inject(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        signalStrength = SignalStrengthSample.createSignalStrength(30);
        latestLocation = LocationSample.createEmptyLocation();
        latestSpeed = SpeedSample.createEmptySpeed();
        distanceResults = new float[1];
    }

    /**
     * Builds the settings request around lr, so registerFusedApi must have created lr first; the
     * resulting task goes to the listener rather than being awaited here.
     */
    private void checkProvidersSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(lr);

        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        systemGpsListener.onLocationSettingsRequired(task);
    }

    /**
     * Re-enables the provider receiver so the next provider change triggers another check, then
     * pushes the result to every GPS-state listener; providersStateReceiver must already exist,
     * and only registerFusedApi creates it.
     */
    public void onLocationSettingsAcquired(boolean settingsAcquired) {
        providersStateReceiver.enableReceiveChanges();
        providersSettingsAcquired = settingsAcquired;
        gpsState.set(settingsAcquired);

        for (GpsStateSignalListener gpsStateListener : gpsStateListeners) {
            gpsStateListener.onNewSample(gpsState);
        }
    }

    public void onLocationPermissionsResult(boolean granted) {
        if (granted)
            registerFusedApi();
    }

    @Override
    protected void startSensor() {
        Log.d("Android Battery", "gps sensor started");
        analytics.sendAutoEvent("Location Provider", "Fused API", deviceName);

        // Registers at once only when the listener returns true; otherwise registration happens
        // only through onLocationPermissionsResult(true).
        if (systemGpsListener.onLocationPermissionsRequired())
            registerFusedApi();

        startTime = MTimer.now();
    }

    @Override
    protected void pauseSensor() {

    }

    @Override
    protected void resumeSensor() {

    }

    @Override
    protected void stopSensor() {
        Log.d("Android Battery", "gps sensor stopped");

        // No fix ever arrived: reports whole minutes since start, e.g. 150000 ms gives 2.
        if (samplesWithSpeed + samplesNoSpeed == 0) {
            long timeFromStart = (MTimer.now() - startTime) / (1000 * 60);
            analytics.sendEvent("GPS Sensor Session", "Ended Without Any Location Sample", deviceName, timeFromStart);
        } else {
            // Integer percentage of fixes without speed, truncated: 3 of 8 gives 300 / 8 = 37.
            analytics.sendEvent("GPS Sensor Session", "Samples with no speed %", deviceName, (samplesNoSpeed * 100) / (samplesWithSpeed + samplesNoSpeed));
        }

        // The flag prevents unregistering twice, since stopSensor also runs from the location
        // callback.
        if (isProvidersStateReceiverRegistered) {
            context.unregisterReceiver(providersStateReceiver);
            isProvidersStateReceiverRegistered = false;
        }

        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    private void registerFusedApi() {
        Log.d("Android Battery", "gps sensor registering api");
        // Without a running trip service nothing is requested and no receiver is created, so lr
        // stays unset.
        if (CurrentTripService.isServiceStarted) {
            Log.d("Android Battery", "gps sensor requesting location");
            lr = createLocationRequest();
            fusedLocationClient.requestLocationUpdates(lr,
                    locationCallback,
                    Looper.getMainLooper());

            // Settings are checked right after updates are requested, and the receiver re-checks
            // on provider changes until it blocks itself.
            providersStateReceiver = new ProvidersStateReceiver();
            providersStateReceiver.setGpsSensor(this);
            checkProvidersSettings();
            context.registerReceiver(providersStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
            isProvidersStateReceiverRegistered = true;
        }
    }

    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A fix that arrives after the trip service stopped tears the sensor down instead of
            // being delivered.
            if (!CurrentTripService.isServiceStarted) {
                stopSensor();
                return;
            }

            Log.d("Android Battery", "onLocationChanged");
            Location location = locationResult.getLastLocation();

            long timestamp = location.getTime();

            ThunderLocation thunderLocation = new ThunderLocation(location.getLatitude(), location.getLongitude());

            // Distance is measured before latestLocation is replaced, so it spans the previous fix
            // to this one; its timestamp is the current clock, while the location sample keeps the
            // fix time.
            DistanceSample distanceSample = DistanceSample.createDistance(getDistanceFromLastLocation(location), MTimer.now());
            LocationSample locationSample = LocationSample.createLocation(thunderLocation, timestamp);

            synchronized (locationListeners) {
                for (LocationSignalListener locationSignalListener : locationListeners)
                    locationSignalListener.onNewSample(locationSample);
            }

            // calculateSpeed also reads latestLocation's old timestamp, which is why the stored
            // speed and location are updated only after all listeners are notified.
            SpeedSample speedSample = calculateSpeed(location, distanceSample);

            synchronized (speedListeners) {
                for (SpeedSignalListener listener : speedListeners)
                    listener.onNewSample(speedSample);
            }

            synchronized (distanceListeners) {
                for (DistanceSignalListener listener : distanceListeners)
                    listener.onNewSample(distanceSample);
            }

            // latestSpeed keeps the raw reported speed, 0 when the fix has none, and
            // getDistanceFromLastLocation checks it on the next fix.
            latestSpeed.set((double) location.getSpeed());
            addSample(timestamp);
            latestLocation.set(thunderLocation, location.getTime());
        }
    };

    private LocationRequest createLocationRequest() {
        LocationRequest lr = LocationRequest.create();
        lr.setInterval(UPDATE_INTERVAL);
        lr.setFastestInterval(UPDATE_INTERVAL_FASTEST);
        lr.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return lr;
    }

    private SpeedSample calculateSpeed(Location location, DistanceSample displacement) {
        SpeedSample speedSample;
        // A reported speed is used as is, floored at 0.277, and also becomes the reference for
        // later displacement speeds.
        if (location.hasSpeed()) {
            lastValidSpeed = location.getSpeed();
            speedSample = SpeedSample.createSpeed(Math.max(location.getSpeed(), 0.277), location.getTime());
            samplesWithSpeed++;
        } else {
            double speedFromDisplacement = 0;
            // Without a reported speed, speed is distance over the time since the previous fix,
            // e.g. 50 m after 2000 ms gives 25; a zero or negative interval leaves it at 0.
            long deltaTime = location.getTime() - latestLocation.timestamp;

            if (deltaTime > 0)
                speedFromDisplacement = (displacement.data * 1000L) / (deltaTime);

            // Values more than 28 away from the last accepted speed are replaced by that speed:
            // with a reference of 5, 25 is accepted, but 40 repeats 5.
            if (Math.abs(speedFromDisplacement - lastValidSpeed) < 28) {
                lastValidSpeed = speedFromDisplacement;
                speedSample = SpeedSample.createSpeed(speedFromDisplacement, location.getTime());
            } else
                speedSample = SpeedSample.createSpeed(lastValidSpeed, location.getTime());

            samplesNoSpeed++;
        }

        return speedSample;
    }

    private int getDistanceFromLastLocation(Location location) {
        // Returns 0 for the first fix, and while both the previous and current reported speeds are
        // zero, so standing still adds no distance.
        if (latestLocation.timestamp == 0 || (location.hasSpeed() && latestSpeed.data.doubleValue() == 0 && location.getSpeed() == 0))
            return 0;

        Location.distanceBetween(latestLocation.getLatitude(), latestLocation.getLongitude(), location.getLatitude(), location.getLongitude(), distanceResults);
        return (int) distanceResults[0];
    }

    @Override
    public void connect(SignalListener listener) {
        // Only the first matching interface is registered, in this order, so a listener
        // implementing several of them gets just one kind of sample.
        if (listener instanceof SpeedSignalListener) {
            synchronized (speedListeners) {
                speedListeners.add((SpeedSignalListener) listener);
            }
        } else if (listener instanceof DistanceSignalListener) {
            synchronized (distanceListeners) {
                distanceListeners.add((DistanceSignalListener) listener);
            }
        } else if (listener instanceof GpsStateSignalListener) {
            gpsStateListeners.add((GpsStateSignalListener) listener);
            // A new GPS-state listener immediately gets the current settings result, which is
            // false until settings are acquired.
            gpsState.set(isGpsEnabled());
            ((GpsStateSignalListener) listener).onNewSample(gpsState);
        } else if (listener instanceof LocationSignalListener) {
            synchronized (locationListeners) {
                locationListeners.add((LocationSignalListener) listener);
            }
        } else if (listener instanceof SignalStrengthSignalListener) {
            synchronized (signalStrengthListeners) {
                signalStrengthListeners.add((SignalStrengthSignalListener) listener);
            }
        }
    }

    @Override
    public void disconnect(SignalListener listener) {
        if (listener instanceof SpeedSignalListener) {
            synchronized (speedListeners) {
                speedListeners.remove(listener);
            }
        } else if (listener instanceof DistanceSignalListener) {
            synchronized (distanceListeners) {
                distanceListeners.remove(listener);
            }
        } else if (listener instanceof GpsStateSignalListener) {
            gpsStateListeners.remove(listener);
        } else if (listener instanceof LocationSignalListener) {
            synchronized (locationListeners) {
                locationListeners.remove(listener);
            }
        } else if (listener instanceof SignalStrengthSignalListener) {
            synchronized (signalStrengthListeners) {
                signalStrengthListeners.remove(listener);
            }
        }
    }

    private boolean isGpsEnabled() {
        return providersSettingsAcquired;
    }

    @Override
    protected void onSamplerUpdate() {
        // Milliseconds since the last fix, at least 1 so the division below never divides by zero.
        double timeAfterLastGpsSample = Math.max(1, MTimer.now() - latestLocation.timestamp);
        // Strength is 100000 over that time, capped at 100: 500 ms gives 100, 2000 ms gives 50, 10
        // s gives 10.
        double signalStrengthCalculated = Math.min(100, (100 * 1000) / timeAfterLastGpsSample);
        double signalStrengthValue = signalStrengthSmoother.smooth(signalStrengthCalculated);

        signalStrength.set((int) signalStrengthValue);

        synchronized (signalStrengthListeners) {
            for (SignalStrengthSignalListener listener : signalStrengthListeners)
                listener.onNewSample(signalStrength);
        }
    }

    public void setSystemGpsListener(SystemGpsListener systemGpsListener) {
        this.systemGpsListener = systemGpsListener;
    }

    /**
     * Host callbacks: registration proceeds only when the first returns true, and the second
     * receives the settings-check task.
     */
    public interface SystemGpsListener {
        boolean onLocationPermissionsRequired();

        void onLocationSettingsRequired(Task<LocationSettingsResponse> task);
    }

    /**
     * Reacts to provider-change broadcasts by re-running the sensor's settings check, at most once
     * until enableReceiveChanges clears the block.
     */
    public static class ProvidersStateReceiver extends BroadcastReceiver {

        private GpsSensor gpsSensor;
        private boolean blockChanges;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null)
                return;

            if (!LocationManager.PROVIDERS_CHANGED_ACTION.matches(intent.getAction()) || blockChanges)
                return;

            // Blocking before the check keeps repeated broadcasts from starting overlapping
            // settings checks.
            blockChanges = true;
            gpsSensor.checkProvidersSettings();
        }

        public void setGpsSensor(GpsSensor gpsSensor) {
            this.gpsSensor = gpsSensor;
        }

        public void enableReceiveChanges() {
            blockChanges = false;
        }
    }
}
