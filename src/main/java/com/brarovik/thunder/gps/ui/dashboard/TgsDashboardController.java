/*
 * Dashboard screen controller that links sensors, trip use cases and dialogs to the view. Fields
 * are injected in the constructor. onAttachApp hooks up the Wi-Fi, GPS and location listeners, and
 * onExecuteInitializationTasks starts the Wi-Fi sensor and subscribes to changes of the trip
 * start/stop setting. onDestroy undoes the Wi-Fi, location and subscription links. Location
 * samples start a trip automatically when trip control is AUTO, a Wi-Fi connection triggers the
 * rating suggestion, and permission and location-settings outcomes are passed on to the GPS
 * sensor, with dialog tags routing the user's answers back through onDialogConfirmed and
 * onDialogCanceled.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.SettableFuture;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.SimpleDisposableUseCaseListener;
import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.tectonic.UseCaseListener;
import com.brarovik.thunder.gps.app.TripComputer;
import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.dependency.ui.dashboard.DaggerDashboardScreenComponent;
import com.brarovik.thunder.gps.dependency.ui.dashboard.DashboardScreenModule;
import com.brarovik.thunder.gps.sample.WifiStateSignalListener;
import com.brarovik.thunder.gps.sensors.GpsSensor;
import com.brarovik.thunder.gps.task.CheckTripEvents;
import com.brarovik.thunder.gps.util.Permissions;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.mfw.ui.OnPermissionResultListener;
import lib.morkim.mfw.ui.Viewable;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.sample.LocationSample;
import lib.morkim.thunder.model.sample.LocationSignalListener;
import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.ui.dashboard.DashboardController;
import lib.morkim.thunder.usecase.app.SuggestRating;
import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;
import lib.brarovik.thunder.usecase.dashboard.ChangeThemeRequest;
import lib.morkim.thunder.usecase.settings.ChangeTripStartStop;
import lib.morkim.thunder.usecase.trip.StartTrip;
import lib.morkim.thunder.usecase.trip.TripResult;

public class TgsDashboardController extends DashboardController<TgsDashboardUpdateListener>
        implements OnPermissionResultListener, WifiStateSignalListener, GpsSensor.SystemGpsListener,
        SuggestRating.User {

    /**
     * Dialog tags: the same string is passed when a dialog is shown and matched in the confirm and
     * cancel callbacks to tell which dialog answered.
     */
    private static final String LOCATION_REQUIRED_FOR_SPEED_TAG = "location.required.for.speed.tag";
    private static final String GPS_OFF_TAG = "gps.off.tag";
    private static final String RATE_US_TAG = "rate.us.tag";

    @Inject @Named("wifi.sensor") Sensor wifiSensor;
    @Inject @Named("location.sensor") Sensor locationSensor;
    @Inject GpsSensor gpsSensor;
    @Inject TripComputer tripComputer;
    @Inject User user;

    /**
     * After the trip start/stop setting changes, this reattaches the location listener when
     * control is AUTO, so that the next sample can start a trip; the listener detaches itself once
     * a trip starts.
     */
    private UseCaseListener<Result> changeTripStartListener = new SimpleUseCaseListener<Result>() {

        @Override
        public void onComplete() {
            if (settings.getTripControl() == TripControl.AUTO)
                locationSensor.connect(locationSignalListener);
        }
    };
    /**
     * In AUTO mode each location sample runs StartTrip, and the listener disconnects only after
     * that use case completes; in any other mode samples are ignored but the listener stays
     * attached.
     */
    private LocationSignalListener locationSignalListener = new LocationSignalListener() {
        @Override
        public void onNewSample(LocationSample sample) {
            if (settings.getTripControl() == TripControl.AUTO) {
                UseCase.fetch(StartTrip.class).subscribe(new SimpleDisposableUseCaseListener<TripResult>(){

                    @Override
                    public void onComplete() {
                        locationSensor.disconnect(locationSignalListener);
                    }
                }).execute();
            }
        }
    };
    private SettableFuture<Boolean> askToRateReply;

    TgsDashboardController() {
        // The screen component is built around this controller and stored in AppInjector before
        // this controller's own fields are injected from the app component.
        AppInjector.setDashboardScreenComponent(DaggerDashboardScreenComponent.builder()
                .appComponent(AppInjector.getAppComponent())
                .dashboardScreenModule(new DashboardScreenModule(this))
                .build());
        AppInjector.getAppComponent().inject(this);
    }

    @Override
    public void onAttachApp(ThunderApp<?> app) {
        super.onAttachApp(app);
        // Registering for Wi-Fi state lets onWifiStateChanged drive the rating suggestion, and
        // connecting the location listener right away lets a trip start automatically from the
        // first sample.
        wifiSensor.connect(this);
        gpsSensor.setSystemGpsListener(this);
        locationSensor.connect(locationSignalListener);
    }

    @Override
    protected void onExecuteInitializationTasks() {
        super.onExecuteInitializationTasks();
        // This subscription pairs with the unsubscribe in onDestroy; in the same way, wifiSensor
        // is started here and stopped there.
        UseCase.subscribe(ChangeTripStartStop.class, changeTripStartListener);
        wifiSensor.start();

        // Runs until the user is marked as having read the usage instructions: it shows the units
        // setting and opens the FAQs flagged as an important note, unlike onFaqsClicked, which
        // passes false.
        if (!user.isUsageInstructionsRead()) {
            getUpdateListener().showUnitsSetting();
            analytics.sendEvent("FAQs", "Show", "As Important Notes");
            Bundle args = new Bundle();
            args.putBoolean("important.note", true);
            getUpdateListener().navigateToFaqs(args);
        }
    }

    @Override
    public void onAttachViewable(Viewable<TgsDashboardUpdateListener, ?, ?> viewable) {
        // Once a view is attached, CheckTripEvents is scheduled on the app's task scheduler.
        super.onAttachViewable(viewable);
        ((ThunderApp)getAppContext()).getTaskScheduler().schedule(CheckTripEvents.class);
    }

    @Override
    public void onPreferencesClicked() {
        getUpdateListener().navigateToPreferences();
        // The settings feature is marked seen and the user is saved at once; a persist failure is
        // printed, and the navigation has already happened.
        user.getSettingsFeature().setSeen(true);
        try {
            ((ThunderApp)getAppContext()).getRepo().get(User.class).persist(user);
        } catch (GatewayPersistException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void askToCheckNewDashboards() {
        getUpdateListener().showNewDashboardsDialog("new.dashboards.tag");
    }

    public void onTrialStarted(Dashboard dashboard) {
        // Switches from the current theme to the dashboard under trial through the ChangeTheme use
        // case.
        UseCase.fetch(ChangeTheme.class).execute(new ChangeThemeRequest.Builder()
                .from(dashboardManager.getCurrentTheme())
                .to(dashboard)
                .build());
    }

    /**
     * Same navigation as onStoreClicked, but it also records an analytics event.
     */
    View.OnClickListener onStoreActionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            analytics.sendEvent("New Dashboards", "Click", "Navigate");
            getUpdateListener().navigateToStore();
        }
    };

    @Override
    protected void onStoreClicked() {
        getUpdateListener().navigateToStore();
    }

    @Override
    public void onTripsClicked() {
        getUpdateListener().navigateToTrips();
    }

    @Override
    protected void onFaqsClicked() {
        Bundle args = new Bundle();
        args.putBoolean("important.note", false);
        getUpdateListener().navigateToFaqs(args);
    }

    @Override
    protected String getThemeName() {
        return dashboardManager.getCurrentTheme().getName();
    }

    User getUser() {
        return user;
    }

    @Override
    public void onWifiStateChanged(boolean isConnected) {
        // Only a change to connected triggers SuggestRating; a disconnection does nothing.
        if (isConnected)
            UseCase.fetch(SuggestRating.class).execute();
    }

    @Override
    public void showRateOption() {
        getUpdateListener().showRateOption();
    }

    @Override
    public boolean askToRate(boolean value) {
        // Returns true whatever value is passed in.
        return true;
    }

    @Override
    public void onDestroy() {
        // Undoes onAttachApp and onExecuteInitializationTasks: it detaches from and stops the
        // Wi-Fi sensor, detaches the location listener and drops the trip start/stop subscription.
        super.onDestroy();
        wifiSensor.disconnect(this);
        wifiSensor.stop();
        locationSensor.disconnect(locationSignalListener);
        UseCase.unsubscribe(ChangeTripStartStop.class, changeTripStartListener);
    }

    @Override
    public void onDialogConfirmed(String tag) {
        super.onDialogConfirmed(tag);
        // Confirming the GPS-off dialog opens the system GPS settings, and confirming the
        // speed-permission dialog asks for location permission again, so a denial can lead back
        // into a new request.
        if (RATE_US_TAG.equals(tag)) {
            analytics.sendEvent("Rate Suggestion", "Click", "Accept");
            askToRateReply.set(true);
        }
        else if (GPS_OFF_TAG.equals(tag))
            getUpdateListener().openNativeGpsSettings();
        else if (LOCATION_REQUIRED_FOR_SPEED_TAG.equals(tag)) {
            analytics.sendEvent("Speed Permission", "Click", "Accept");
            getUpdateListener().showLocationPermissionsRequest();
        }
    }

    @Override
    public void onDialogCanceled(String tag) {
        super.onDialogCanceled(tag);
        // Cancels are recorded only for the rating and speed-permission dialogs; cancelling the
        // GPS-off dialog does nothing here.
        if (RATE_US_TAG.equals(tag)) {
            analytics.sendEvent("Rate Suggestion", "Click", "Decline");
            askToRateReply.set(false);
        }
        else if (LOCATION_REQUIRED_FOR_SPEED_TAG.equals(tag))
            analytics.sendEvent("Speed Permission", "Click", "Decline");
    }

    @Override
    public boolean onLocationPermissionsRequired() {
        // Returns whether location permission is already held; when it is not, the request is
        // shown and the caller gets false at once rather than waiting for the answer.
        boolean grantedVal = Permissions.hasLocationPermissions(getAppContext());
        if (!grantedVal)
            getUpdateListener().showLocationPermissionsRequest();
        return grantedVal;
    }

    void onLocationPermissionsRequestResult(int[] grantResults) {
        boolean grantedVal = verifyPermission(grantResults);
        analytics.sendEvent("Permission", "Location", grantedVal ? "Granted" : "Denied");
        // The GPS sensor learns the outcome either way; a denial also shows the speed alert, whose
        // tag leads back to onDialogConfirmed.
        gpsSensor.onLocationPermissionsResult(grantedVal);

        if (!grantedVal)
            getUpdateListener().showSpeedLocationAlert(LOCATION_REQUIRED_FOR_SPEED_TAG);
    }

    @Override
    public void onLocationSettingsRequired(Task<LocationSettingsResponse> settingsResponseTask) {
        // A null task means no settings check could be made, so the GPS-off alert is shown
        // instead.
        if (settingsResponseTask != null)
            settingsResponseTask.addOnCompleteListener(completed -> {
                try {
                    // getResult throws ApiException when the settings check failed; on success the
                    // GPS sensor is told the settings are in place.
                    settingsResponseTask.getResult(ApiException.class);
                    gpsSensor.onLocationSettingsAcquired(true);
                } catch (ApiException ex) {
                    switch (ex.getStatusCode()) {

                        // Only RESOLUTION_REQUIRED gets a system dialog. Other status codes tell
                        // the sensor the settings were not acquired.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            getUpdateListener()
                                    .showLocationSettingsRequest(ex.getStatus());
                            break;
                        default:
                            gpsSensor.onLocationSettingsAcquired(false);
                            break;
                    }
                }
            });
        else
            getUpdateListener().showGpsOffAlert(GPS_OFF_TAG);
    }

    void onLocationSettingResult(int resultCode) {
        // RESULT_OK and RESULT_CANCELED map to true and false; any other code leaves the GPS
        // sensor uninformed but is still reported to analytics as Disabled.
        if (resultCode == Activity.RESULT_OK)
            gpsSensor.onLocationSettingsAcquired(true);
        else if (resultCode == Activity.RESULT_CANCELED)
            gpsSensor.onLocationSettingsAcquired(false);
        analytics.sendEvent("System Settings", "Location", resultCode == Activity.RESULT_OK ? "Enabled" : "Disabled");
    }
}
