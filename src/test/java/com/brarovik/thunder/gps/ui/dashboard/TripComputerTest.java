/*
 * Drives the dashboard, trip service and trip computer end to end under Robolectric, and checks
 * what ends up in shared preferences and in the notification. Each test builds the dashboard and
 * runs the service start command the dashboard sent. It then feeds GPS fixes through the shadow
 * LocationManager while moving the shadow clock, and ends the trip by back, by the ignition button
 * or by the notification's Stop. The saved trip is read back as JSON from trips.sp and the
 * odometer from trip.odometer.sp. Because some work finishes off the main thread, the helpers poll
 * with real sleeps and drain the main looper between checks.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.brarovik.thunder.gps.dependency.AppInjector;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.dashboard.panel.Dashboard;

/**
 * Trips as the user makes them: the dashboard starts the trip service, whose start command turns
 * the trip computer on; GPS fixes come through LocationManager's GPS provider. MTimer is
 * instrumented so that the trip clock is Robolectric's, which the tests move on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "lib.morkim.mfw.util")
public class TripComputerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so the tests can enable the GPS provider, inspect its listeners and inject
     * fixes through its shadow.
     */
    private final LocationManager locationManager =
            (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private ActivityController<TgsDashboardScreen> screen;
    /**
     * Stays null in tests that never run the service start command, so tearDown destroys the
     * service only when it is set.
     */
    private ServiceController<TgsCurrentTripService> service;

    @Before
    public void setUp() {
        // This is the same flag that FaqsScreen's understand button writes, so the tests start as
        // a user who has read the important notes.
        sp("new.features.sp").putBoolean("usage.instructions.read", true).commit();
        // A user past the tutorial: no overlays, and a manually stopped trip is kept.
        sp("tutorial.sp").putBoolean("swipe.dashboard", true).putBoolean("dashboard.option.button", true)
                .putBoolean("start.stop.button", true).putBoolean("stop.trip.button", true).commit();
        // A baseline of 5000 lets each test check the odometer as 5000 plus the distance of the
        // trips it drove.
        sp("trip.odometer.sp").putInt("odometer", 5000).commit();
        // Without the fine-location permission and an enabled GPS provider no location listener is
        // registered, and startService would wait until it times out.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the battery's sticky broadcast, which a device always has
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    @After
    public void tearDown() throws InterruptedException {
        if (service != null) {
            service.destroy();
        }
        // Tests that already destroyed the screen themselves, like the notification test, skip
        // this block.
        if (!screen.get().isDestroyed()) {
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        // lets a trip ended by the closing screen finish before the next test
        Thread.sleep(300);
        // Drains whatever background threads posted to the main looper during the sleep.
        idle();
    }

    @Test
    public void automaticTripStartsAtTheFirstFixAndBackSavesItWithTheOdometer() throws Exception {
        startDashboard();
        assertFalse(currentTrip().isOngoing());

        // The first fix at time zero starts the automatic trip. The second fix comes 60 s of
        // shadow clock later and moves the trip one hundredth of a degree of latitude.
        fix(45.00, 0);
        waitFor(() -> currentTrip().isOngoing());
        fix(45.01, 60);

        screen.get().onBackPressed();
        waitFor(() -> screen.get().isFinishing());

        JSONObject trip = savedTrip();
        // distance() truncates to whole metres, giving the expected value for the stored long. The
        // duration is the 60 s the clock moved, in milliseconds.
        assertEquals(distance(45.00, 45.01), trip.getLong("distance"));
        assertEquals(60000, trip.getLong("duration"));
        assertEquals(5000 + distance(45.00, 45.01), odometer());
        // Back also sends the service an intent flagged terminate.app. The test delivers it as the
        // system would, with start id 2, and the service then stops itself.
        Intent stop = shadowOf(app).getNextStartedService();
        assertTrue(stop.getBooleanExtra("terminate.app", false));
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void manualTripIsStartedAndStoppedByLongPressesOnTheIgnitionButton() throws Exception {
        // The start/stop mode is stored as the TripControl ordinal; in MANUAL mode the dashboard
        // starts no service on setup.
        sp("sp.default").putInt("trip.start.stop", TripControl.MANUAL.ordinal()).commit();
        screen = Robolectric.buildActivity(TgsDashboardScreen.class).setup();
        idle();
        assertNull(shadowOf(app).getNextStartedService());

        // A null done makes a plain tap, which only shows the hint toast.
        press(DashboardComponent.IGNITION_BUTTON, null);
        assertEquals("Long press to start or stop a trip", ShadowToast.getTextOfLatestToast());
        assertFalse(currentTrip().isOngoing());

        // This long press is held until a trip runs, and it also makes the dashboard send the
        // service start intent.
        press(DashboardComponent.IGNITION_BUTTON, () -> currentTrip().isOngoing());
        startService(shadowOf(app).getNextStartedService());
        // the service's start command resets the trip, which runs on from now
        waitFor(() -> currentTrip().isOngoing());
        // The two fixes are 40 s apart, so the saved duration is 40000 ms.
        fix(45.00, 0);
        fix(45.004, 40);
        press(DashboardComponent.IGNITION_BUTTON, () -> !currentTrip().isOngoing());

        // the trip is saved before the dashboard stops the service; the dashboard stays
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        assertTrue(shadowOf(app).getNextStartedService().getBooleanExtra("terminate.app", false));
        // Unlike back, stopping by the button leaves the dashboard open.
        assertFalse(screen.get().isFinishing());
        JSONObject trip = savedTrip();
        assertEquals(distance(45.00, 45.004), trip.getLong("distance"));
        assertEquals(40000, trip.getLong("duration"));
        assertEquals(5000 + distance(45.00, 45.004), odometer());
    }

    @Test
    public void longPressOnResetZeroesTheRunningTrip() throws Exception {
        startDashboard();
        fix(45.00, 0);
        waitFor(() -> currentTrip().isOngoing());
        fix(45.002, 1);

        press(DashboardComponent.RESET_BUTTON, null);
        assertEquals("Long press to reset the trip", ShadowToast.getTextOfLatestToast());
        // The tap only shows the hint, so the distance is unchanged.
        assertEquals(distance(45.00, 45.002), currentTrip().getDistance());

        // the reset trip runs on from now
        press(DashboardComponent.RESET_BUTTON, () -> currentTrip().getDistance() == 0 && currentTrip().isOngoing());
        // Only this segment, from 45.002 to 45.005, belongs to the reset trip. The saved trip
        // holds it alone, while the odometer adds both segments to 5000.
        fix(45.005, 1);

        screen.get().onBackPressed();
        waitFor(() -> screen.get().isFinishing());
        assertEquals(distance(45.002, 45.005), savedTrip().getLong("distance"));
        assertEquals(5000 + distance(45.00, 45.002) + distance(45.002, 45.005), odometer());
    }

    @Test
    public void notificationOpensTheDashboardAndItsStopEndsTheTrip() throws Exception {
        startDashboard();
        fix(45.00, 0);
        waitFor(() -> currentTrip().isOngoing());
        fix(45.005, 30);

        // The trip service posts its ongoing notification with id 101. Its content intent opens
        // the dashboard, and its first action is Stop.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
        assertEquals("Recording trip", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Notification.FLAG_ONGOING_EVENT, notification.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(TgsDashboardScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Stop", notification.actions[0].title);
        PendingIntent stop = notification.actions[0].actionIntent;
        // target SDK 34 takes only pending intents that say whether they are mutable
        assertTrue(shadowOf(notification.contentIntent).isImmutable() && shadowOf(stop).isImmutable());
        // Delivers the Stop action's intent to the service as a second start command.
        service.withIntent(shadowOf(stop).getSavedIntent()).startCommand(0, 2);

        // In AUTO the dashboard closes; closing must not end the ended trip a second time.
        waitFor(() -> screen.get().isFinishing());
        // The screen is destroyed and given time, so any ending of the trip it triggers has
        // reached trips.sp before the check.
        screen.pause().stop().destroy();
        Thread.sleep(500);
        JSONObject trip = savedTrip();
        assertEquals(distance(45.00, 45.005), trip.getLong("distance"));
        assertEquals(30000, trip.getLong("duration"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void runningTripIsSavedPeriodicallyAndTheEndedTripStaysSaved() throws Exception {
        startDashboard();
        fix(45.00, 0);
        waitFor(() -> currentTrip().isOngoing());
        fix(45.003, 1);

        // The running trip is written to trips.sp without being ended; the test waits for a save
        // with a positive distance.
        waitFor(() -> savedTripOrNull() != null && savedTripOrNull().optLong("distance") > 0);
        assertEquals(distance(45.00, 45.003), savedTrip().getLong("distance"));

        fix(45.006, 1);
        screen.get().onBackPressed();
        waitFor(() -> screen.get().isFinishing());
        // A run of CheckTripEvents (every 3 s) after the trip ended and was reset
        Thread.sleep(3500);
        // The saved distance is still the sum of both segments after the later check has run.
        assertEquals(distance(45.00, 45.003) + distance(45.003, 45.006), savedTrip().getLong("distance"));
    }

    /**
     * In AUTO mode the dashboard sends the service start intent during setup; the test runs that
     * intent itself.
     */
    private void startDashboard() {
        screen = Robolectric.buildActivity(TgsDashboardScreen.class).setup();
        idle();
        startService(shadowOf(app).getNextStartedService());
    }

    /**
     * Runs the start command the dashboard sent, as the system would; it turns the GPS on.
     */
    private void startService(Intent start) {
        // Uses start id 1. The wait below returns once the service has registered for location
        // updates.
        service = Robolectric.buildService(TgsCurrentTripService.class, start).create().startCommand(0, 1);
        waitFor(() -> !shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    /**
     * A tap on the part, or a long press held until done holds.
     */
    private void press(DashboardComponent part, BooleanSupplier done) {
        Dashboard dashboard = (Dashboard) screen.get().getSupportFragmentManager()
                .findFragmentByTag("dashboard.fragment.tag").getView();
        // Dimensions give the part's box, and the touch goes to its centre. For example, offset
        // 100 and width 50 give x = 100 + 25 = 125.
        Dimensions at = dashboard.findView(part).getDimensions();
        float x = at.offsetX + at.width / 2;
        float y = at.offsetY + at.height / 2;
        dashboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        if (done != null) {
            // While the finger is down, the test waits for done, then moves the shadow clock on
            // 500 ms before the finger lifts.
            waitFor(done);
            ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        }
        dashboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private void fix(double latitude, int secondsLater) {
        // The clock moves before the fix is built, so the stamps read from MTimer and SystemClock
        // carry the new time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(secondsLater));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        // All fixes share longitude 9 and speed 10 m/s, so distances depend on latitude alone.
        location.setLongitude(9);
        location.setSpeed(10);
        location.setTime(MTimer.now());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        idle();
    }

    private static long distance(double fromLatitude, double toLatitude) {
        float[] metres = new float[1];
        // Uses the same fixed longitude as fix(). The float result is truncated to whole metres
        // for comparison with the stored long.
        Location.distanceBetween(fromLatitude, 9, toLatitude, 9, metres);
        return (long) metres[0];
    }

    private Trip currentTrip() {
        return AppInjector.getAppComponent().currentTrip();
    }

    private JSONObject savedTrip() {
        waitFor(() -> savedTripOrNull() != null);
        return savedTripOrNull();
    }

    /**
     * The one trip in trips.sp, or null while there is none.
     */
    private JSONObject savedTripOrNull() {
        Map<String, ?> trips = app.getSharedPreferences("trips.sp", Context.MODE_PRIVATE).getAll();
        // Each test expects at most one saved trip, so a second entry fails the test.
        assertTrue(trips.size() <= 1);
        try {
            // Each entry's value is the trip as a JSON string; a parse error becomes a test
            // failure.
            return trips.isEmpty() ? null : new JSONObject((String) trips.values().iterator().next());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private long odometer() {
        // A result of -1 marks a missing odometer.
        return app.getSharedPreferences("trip.odometer.sp", Context.MODE_PRIVATE).getInt("odometer", -1);
    }

    private SharedPreferences.Editor sp(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    private static void idle() {
        // Runs every task due on the main looper at the current shadow time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Makes up to 100 tries 100 ms apart, about ten seconds, draining the main looper between
        // them. The final assert turns a timeout into a failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
