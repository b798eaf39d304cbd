/*
 * Starts TgsDashboardScreen with Robolectric, hands its trip service the recorded start intent,
 * and feeds it location updates through the shadow LocationManager and touch events dispatched on
 * the dashboard view. Each test seeds preferences before calling start(). fix(), fling(), tap()
 * and longPress() all end in settle(), so background use cases can post back to the main looper.
 * Outcomes are read from the theme fragment's controller and views, from shadow records of
 * permission requests, intent-sender requests and played sounds, and from the preferences the app
 * writes. stopTripService destroys the service after each test that started one.
 */
package lib.morkim.thunder.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.TgsCurrentTripService;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardScreen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import lib.brarovik.thunder.ui.gauge.arc.Seekable;
import lib.morkim.thunder.R;
import lib.morkim.thunder.sound.TonePlayer;
import lib.morkim.thunder.ui.Dimensions;

/**
 * The dashboard as the app starts it (TgsDashboardScreen, its trip service, the GPS provider
 * behind the location stand-in), fed with simulated fixes and touches.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDashboardTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager =
            (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private TgsDashboardScreen screen;
    private ServiceController<TgsCurrentTripService> service;
    /**
     * Location times start from a fixed epoch value, and each fix() call adds one second.
     */
    private long fixTime = 1_700_000_000_000L;

    @Before
    public void firstRunIsOver() {
        prefs("new.features.sp").edit().putBoolean("usage.instructions.read", true).commit();
    }

    @After
    public void stopTripService() {
        // service is set only when start() found a started service to run.
        if (service != null)
            service.destroy();
    }

    @Test
    public void gaugesShowTheSpeedOfTheFixes() throws Exception {
        grantLocation();
        start();

        fix(48.0);
        fix(48.0002); // 22 m north, 1 s later: 22 m/s

        assertEquals(49.2, speedo().getTarget(), 0.1); // mph on a US device
        assertTrue(((ThemeController) fragment().getChildListener()).getConnector().isGpsOn());
    }

    @Test
    public void asksForThePermissionAndTheLocationSettingsBeforeFixesCount() throws Exception {
        // With GPS off and no permission, the dashboard must ask for fine location and register no
        // listener yet.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        start();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is delivered as the activity would receive it, with request code 1 and
        // permission granted.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(() -> shadowOf(screen).getLastIntentSenderRequest() != null);
        assertEquals(100, shadowOf(screen).getLastIntentSenderRequest().requestCode); // GPS is off

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Turning the provider on and answering request 100 with RESULT_OK lets later locations
        // reach the gauges.
        shadowOf(screen).callOnActivityResult(100, Activity.RESULT_OK, null);
        fix(48.0);
        fix(48.0002);

        assertTrue(((ThemeController) fragment().getChildListener()).getConnector().isGpsOn());
        assertEquals(49.2, speedo().getTarget(), 0.1);
    }

    @Test
    public void flingChangesToTheNextSelectedThemeAndKeepsIt() throws Exception {
        // Dashboards stored by an earlier run in place of the ones the app stored on its first
        // start; the file gives them back as FERRARI, CAMARO, PORSCHE, VOLCANO, LAMBORGHINI, LEXUS.
        prefs("dashboard.sp").edit().clear().commit();
        // Stored under keys ending 1 to 6 in this order, with PORSCHE flagged as the default, the
        // current theme.
        String[] themes = {"VOLCANO", "LAMBORGHINI", "LEXUS", "FERRARI", "CAMARO", "PORSCHE"};
        for (int i = 0; i < themes.length; i++) {
            prefs("dashboard.sp").edit().putString("00000000-0000-0000-0000-00000000000" + (i + 1),
                    new JSONObject().put("dashboard.theme", themes[i])
                            .put("dashboard.is.default", themes[i].equals("PORSCHE"))
                            .put("dashboard.trial.start", 0).put("dashboard.trial.period", 0).toString()).commit();
        }
        start();

        // Going from 80% to 20% of the width is a leftward fling; the two from 20% to 80% go the
        // other way.
        fling(0.8f, 0.2f);
        // storedCurrentTheme reads the default flag back from the file, so the change must have
        // been saved, not only shown.
        idle(() -> "LAMBORGHINI".equals(storedCurrentTheme()));
        assertEquals("LAMBORGHINI", storedCurrentTheme());
        assertEquals("LAMBORGHINI", ((ThemeController) fragment().getChildListener()).getDashboard().getName());

        fling(0.2f, 0.8f);
        fling(0.2f, 0.8f);
        idle(() -> "CAMARO".equals(storedCurrentTheme()));
        assertEquals("CAMARO", storedCurrentTheme());
    }

    @Test
    public void tapOnTheSpeedometerTogglesItsMode() throws Exception {
        start();
        // Each tap at the speedometer's middle flips the mode, so two taps return it to where it
        // started.
        boolean mode = fragment().dashboard.getMode();

        tap(fragment().dashboard.findView(DashboardComponent.SPEEDO).getDimensions());
        assertEquals(!mode, fragment().dashboard.getMode());

        tap(fragment().dashboard.findView(DashboardComponent.SPEEDO).getDimensions());
        assertEquals(mode, fragment().dashboard.getMode());
    }

    @Test
    public void alarmBleepsOverTheThreshold() throws Exception {
        // The alarm is turned on with threshold 20 before the dashboard starts.
        prefs("speed.alarm.sp").edit().putBoolean("speed.alarm.enabled", true)
                .putFloat("speed.alarm.threshold", 20f).commit();
        grantLocation();
        start();
        // The player's SoundPool is private, so it is taken by reflection to mark the bleep
        // loaded; plays are recorded on its shadow.
        Field pool = TonePlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        SoundPool soundPool = (SoundPool) pool.get(((DashboardController<?>) screen.getChildListener()).tonePlayer);
        shadowOf(soundPool).notifyResourceLoaded(R.raw.bleep, true);

        fix(48.0);
        fix(48.00015); // 16 m/s: under 20
        // Real time passes for any play a use case thread might trigger, so the negative check
        // does not come too early.
        Thread.sleep(300);
        assertFalse(shadowOf(soundPool).wasResourcePlayed(R.raw.bleep));

        // This point is 0.0002 degrees past the previous one, the same step as in the speed test.
        fix(48.00035); // 22 m/s
        idle(() -> shadowOf(soundPool).wasResourcePlayed(R.raw.bleep));
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.bleep));
    }

    @Test
    public void tutorialLeadsThroughItsStepsAndRemembersThem() throws Exception {
        prefs("sp.default").edit().putInt("trip.start.stop", 1).commit(); // MANUAL
        start();
        // SwipeStep, OptionsMenuStep, StartTripButtonStep and StopTripButtonStep come in turn,
        // each reached by the gesture on the component it names.
        awaitStep("SwipeStep");
        assertNotNull(fragment().dashboard.findViewById(R.id.tutorial));

        fling(0.8f, 0.2f);
        awaitStep("OptionsMenuStep");
        tap(fragment().dashboard.findView(DashboardComponent.OPTION_BUTTON).getDimensions());
        awaitStep("StartTripButtonStep");
        longPress(fragment().dashboard.findView(DashboardComponent.IGNITION_BUTTON).getDimensions());
        awaitStep("StopTripButtonStep");
        longPress(fragment().dashboard.findView(DashboardComponent.IGNITION_BUTTON).getDimensions());
        idle(() -> fragment().dashboard.findViewById(R.id.tutorial) == null);

        assertNull(fragment().dashboard.findViewById(R.id.tutorial));
        // Each finished step is stored as true in tutorial.sp under its key.
        for (String step : new String[]{"swipe.dashboard", "dashboard.option.button", "start.stop.button", "stop.trip.button"})
            assertTrue(step, prefs("tutorial.sp").getBoolean(step, false));
    }

    /**
     * With permission granted and the provider on, start() meets no permission or settings
     * request.
     */
    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Starts the dashboard, then hands the trip service the intent the dashboard started it with
     * (Robolectric only records started services).
     */
    private void start() throws Exception {
        screen = Robolectric.buildActivity(TgsDashboardScreen.class).setup().get();
        settle();
        // This is non-null only if the dashboard asked to start the service; getNextStartedService
        // then takes that intent off the queue, and the wait that follows ends on either a
        // registered location listener or a permission request.
        if (shadowOf(app).peekNextStartedService() != null) {
            service = Robolectric.buildService(TgsCurrentTripService.class,
                    shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // The trip computer starts the GPS sensor from a use case on another thread.
            idle(() -> !shadowOf(locationManager).getLocationUpdateListeners().isEmpty()
                    || shadowOf(screen).getLastRequestedPermission() != null);
        }
    }

    /**
     * A GPS fix without speed at the given latitude, one second after the previous one.
     */
    private void fix(double latitude) throws Exception {
        // One second of looper time passes first, matching the one second added to the location
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(11.0);
        location.setAccuracy(5);
        location.setTime(fixTime += 1000);
        // Elapsed realtime is taken from Robolectric's clock, which idleFor has just moved.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // settle() then lets the trip computer's threads turn the location into gauge targets.
        shadowOf(locationManager).simulateLocation(location);
        settle();
    }

    /**
     * Waits until the tutorial asks for the named step.
     */
    private void awaitStep(String step) throws Exception {
        // The step is matched by simple class name; null means no step is asked for yet.
        idle(() -> {
            Object asked = ((ThemeController) fragment().getChildListener()).getCurrentTutorialStep();
            return asked != null && asked.getClass().getSimpleName().equals(step);
        });
        assertEquals(step, ((ThemeController) fragment().getChildListener()).getCurrentTutorialStep().getClass().getSimpleName());
    }

    private ThemeFragment<?, ?, ?> fragment() {
        return (ThemeFragment<?, ?, ?>) screen.getSupportFragmentManager().findFragmentByTag("dashboard.fragment.tag");
    }

    private Seekable speedo() {
        return (Seekable) fragment().dashboard.findView(DashboardComponent.SPEEDO);
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns the theme of the first entry flagged default, or null if there is none; a value that
     * is not JSON fails the test.
     */
    private String storedCurrentTheme() {
        for (Object value : prefs("dashboard.sp").getAll().values()) {
            try {
                JSONObject json = new JSONObject((String) value);
                if (json.optBoolean("dashboard.is.default"))
                    return json.getString("dashboard.theme");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    /**
     * A horizontal fling across the dashboard between the given fractions of its width.
     */
    private void fling(float from, float to) throws Exception {
        // Events go to the dashboard view at half its height; the one move sits halfway between
        // the ends, 20 ms apart.
        View view = fragment().dashboard;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, view.getWidth() * from, y);
        touch(view, t, t + 20, MotionEvent.ACTION_MOVE, view.getWidth() * (from + to) / 2, y);
        touch(view, t, t + 40, MotionEvent.ACTION_UP, view.getWidth() * to, y);
        settle();
    }

    /**
     * Down and up come 50 ms apart at the middle of the component's dimensions; for example,
     * offsetX 100 and width 200 give x 200.
     */
    private void tap(Dimensions on) throws Exception {
        View view = fragment().dashboard;
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, on.offsetX + on.width / 2, on.offsetY + on.height / 2);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, on.offsetX + on.width / 2, on.offsetY + on.height / 2);
        settle();
    }

    /**
     * The dashboard times a long press on its own timer thread (500 ms).
     */
    private void longPress(Dimensions on) throws Exception {
        View view = fragment().dashboard;
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, on.offsetX + on.width / 2, on.offsetY + on.height / 2);
        // 700 ms of real time, past the 500 ms the timer thread waits, so the long press fires
        // before the up.
        Thread.sleep(700);
        touch(view, t, t + 700, MotionEvent.ACTION_UP, on.offsetX + on.width / 2, on.offsetY + on.height / 2);
        settle();
    }

    private static void touch(View view, long down, long at, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Recycled once dispatched, since obtain() takes events from a shared pool.
        event.recycle();
    }

    private static void settle() throws Exception {
        // Eight rounds of 25 ms real sleep and a main-looper idle, about 200 ms.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Use cases and timers run on other threads and report back on the main looper.
     */
    private static void idle(BooleanSupplier done) throws Exception {
        // Runs up to 200 rounds of 25 ms, about 5 s; it returns quietly on timeout instead of
        // asserting, so callers assert the same condition afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
