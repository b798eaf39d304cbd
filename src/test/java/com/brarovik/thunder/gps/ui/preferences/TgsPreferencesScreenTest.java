/*
 * Drives the settings screen the way a user would, and checks the effect on the dashboard, the
 * trip log and the stored preferences. A test starts the dashboard, opens TgsPreferencesScreen
 * over it, clicks preferences by key and picks in their dialogs. It then returns and inspects what
 * the dashboard draws through a recording canvas. restart() builds the application anew from what
 * is stored, so a choice seen after it must have been persisted. idle() handles work that finishes
 * off the main thread by sleeping and draining the main looper in turn.
 */
package com.brarovik.thunder.gps.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.ui.dashboard.TgsCurrentTripService;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardScreen;
import com.brarovik.thunder.gps.ui.dashboard.theme.volcano.VolcanoDashboard;
import com.brarovik.thunder.gps.ui.trips.TripsScreen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.dashboard.EmptyIgnitionButton;
import lib.morkim.thunder.ui.dashboard.panel.Dashboard;

/**
 * The settings as a user changes them: click the preference, pick in its dialog, go back to the
 * dashboard and look at what it draws; then start the app anew and find the choice again.
 */
@RunWith(RobolectricTestRunner.class)
public class TgsPreferencesScreenTest {

    /**
     * Cast to TgsApp so that restart() can call onCreate on it again.
     */
    private final TgsApp app = (TgsApp) RuntimeEnvironment.getApplication();
    private final SharedPreferences stored = app.getSharedPreferences("sp.default", Context.MODE_PRIVATE);
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<TgsDashboardScreen> dashboard;
    private ActivityController<TgsPreferencesScreen> settings;

    /** What the dashboard draws: its texts ("red " before those drawn red) and its paths. */
    private static class Drawn extends Canvas {
        /**
         * Texts are recorded in drawing order.
         */
        final List<String> texts = new ArrayList<>();
        /**
         * Only a count is kept; the paths themselves are not stored.
         */
        int paths;

        Drawn() {
            // A 1x1 bitmap is enough because the overrides record calls instead of painting.
            super(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Only an exact Color.RED is marked; any other colour is recorded as plain text.
            texts.add(paint.getColor() == Color.RED ? "red " + text : text);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            paths++;
        }
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    private static void idle() throws InterruptedException {
        // Forty rounds of 10 ms, about 400 ms in all, let background work post its results before
        // each drain.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void startDashboard(boolean notesRead) throws InterruptedException {
        app.getSharedPreferences("new.features.sp", Context.MODE_PRIVATE).edit()
                .putBoolean("usage.instructions.read", notesRead).commit();
        dashboard = Robolectric.buildActivity(TgsDashboardScreen.class).setup();
        idle();
    }

    /**
     * As a new run of the app: the screens are gone, and the application with its component is made
     * anew from what is stored.
     */
    private void restart() throws InterruptedException {
        dashboard.get().finish();
        dashboard.pause().stop().destroy();
        // Calling onCreate again rebuilds the application from stored preferences, and then a
        // fresh dashboard starts with the notes marked as read.
        app.onCreate();
        startDashboard(true);
    }

    /** The trip service the dashboard started, run as the host runs it. */
    private void runTripService() throws InterruptedException {
        // Runs the start command the dashboard sent, with start id 1.
        Robolectric.buildService(TgsCurrentTripService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        idle();
    }

    private void drive(float metresPerSecond) throws InterruptedException {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 5; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Sends five fixes 0.0002° apart at the given speed, each 5 m accurate and followed by
            // a full idle().
            fix.setLatitude(48.1 + i * 0.0002);
            fix.setLongitude(11.5);
            fix.setSpeed(metresPerSecond);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            idle();
        }
    }

    private PreferenceFragment openSettings(Intent intent) throws InterruptedException {
        // The dashboard is paused and stopped as when another screen covers it; backToDashboard
        // restarts and resumes it.
        dashboard.pause().stop();
        settings = Robolectric.buildActivity(TgsPreferencesScreen.class, intent).setup();
        idle();
        return preferences();
    }

    private PreferenceFragment openSettings() throws InterruptedException {
        return openSettings(new Intent(app, TgsPreferencesScreen.class));
    }

    private PreferenceFragment preferences() {
        // The settings fragment sits in the library's fragment_container.
        return (PreferenceFragment) settings.get().getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void backToDashboard() throws InterruptedException {
        settings.get().finish();
        settings.pause().stop().destroy();
        dashboard.restart().resume();
        idle();
    }

    private void click(String key) throws InterruptedException {
        // Matches rows by preference key and clicks each match; a key not in the list clicks
        // nothing.
        ListView list = preferences().getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    private void pick(String key, String value) throws InterruptedException {
        click(key);
        // The dialog's row index is the value's index in the ListPreference, for example the index
        // of "km" for pk_unit.
        int item = ((ListPreference) preferences().findPreference(key)).findIndexOfValue(value);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        idle();
    }

    private void pickThreshold(int speed) throws InterruptedException {
        click("pk_alarm_threshold");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.number_picker);
        // The picker shows speeds as strings. The index of the wanted one is set, and the positive
        // button commits it.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf("" + speed));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private CharSequence summary(String key) {
        return preferences().findPreference(key).getSummary();
    }

    private Dashboard shown() {
        return dashboard.get().findViewById(R.id.dashboard);
    }

    private List<String> drawn() {
        Drawn drawn = new Drawn();
        // The static layer is drawn once and the dynamic layer twice into the same canvas, so the
        // texts of both dynamic frames are collected.
        shown().drawStatic(drawn);
        shown().drawDynamic(drawn);
        shown().drawDynamic(drawn);
        return drawn.texts;
    }

    private int mostPathsInAFrame() throws InterruptedException {
        int most = 0;
        // Returns the highest path count across twenty frames drawn 40 ms apart, about 800 ms.
        for (int i = 0; i < 20; i++) {
            Drawn frame = new Drawn();
            shown().drawDynamic(frame);
            most = Math.max(most, frame.paths);
            Thread.sleep(40);
        }
        return most;
    }

    @Test
    public void clockRangeStartButtonAndBarsFollowTheirSettingsAcrossARestart() throws Exception {
        // Local time 15:xx, which a 12-hour clock shows as 3:xx.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a GMT offset from -9 to +14 that puts local time at 15:xx. With UTC hour 10, (5 +
        // 9) % 24 - 9 = 5 gives GMT+5; with UTC hour 20, (19 + 9) % 24 - 9 = -5 gives GMT-5.
        TimeZone.setDefault(TimeZone.getTimeZone(
                String.format(Locale.ROOT, "GMT%+d", ((15 - utcHour + 24) % 24 + 9) % 24 - 9)));
        // Sends the sticky battery-changed broadcast at level 50 of 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        startDashboard(true);
        runTripService();
        // This is the path count with the default bars, before segmented bars are chosen.
        int solidBars = mostPathsInAFrame();
        assertTrue(shown().findView(DashboardComponent.IGNITION_BUTTON) instanceof EmptyIgnitionButton);

        assertEquals("1.15.1", openSettings().findPreference("pk_version").getSummary());
        pick("pk_time_format", "TWENTY_FOUR_HOUR");
        pick("pk_speed_category", "CYCLING");
        pick("pk_start_stop", "MANUAL");
        pick("pk_progress_bar", "SEGMENTED");
        backToDashboard();
        // Segmented bars draw more paths per frame than the default ones.
        assertTrue(mostPathsInAFrame() > solidBars);

        for (int run = 0; run < 2; run++) {
            List<String> texts = drawn();
            // Either 15 or 16 is accepted in case the hour turns during the test. A 24-hour clock
            // shows the hour without the 12-hour wrap to 3.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("1[56]:\\d\\d")));
            assertTrue(texts.contains("26"));
            // The cycling speed category changes the numbers drawn: 26 appears and 160 does not.
            assertFalse(texts.contains("160"));
            // With MANUAL start/stop, the ignition button is no longer the empty one shown in
            // AUTO.
            assertFalse(shown().findView(DashboardComponent.IGNITION_BUTTON) instanceof EmptyIgnitionButton);
            if (run == 0) {
                // The second pass repeats the checks on the rebuilt app, which shows the choices
                // were stored.
                restart();
            }
        }
        openSettings();
        assertEquals("Segmented", summary("pk_progress_bar"));
        assertEquals("Cycling", summary("pk_speed_category"));
        // TWENTY_FOUR_HOUR is stored under time.format as 1.
        assertEquals(1, stored.getInt("time.format", -1));
    }

    @Test
    public void theLastDashboardLeftShowsTheSpeedAlarmInTheChosenUnits() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startDashboard(true);
        // The lock overlay's Remove opens the settings with the dashboards list up.
        openSettings(new Intent(app, TgsPreferencesScreen.class).putExtra("remove.dashboard", true));
        AlertDialog dashboards = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dashboards.isShowing());
        ListView names = dashboards.getListView();
        int volcano = -1;
        for (int i = 0; i < names.getCount(); i++) {
            if ("VOLCANO".equals(names.getItemAtPosition(i))) {
                volcano = i;
            } else {
                // Clicking every other name leaves VOLCANO as the only dashboard chosen.
                names.performItemClick(null, i, i);
                idle();
            }
        }
        // Clicking the last chosen dashboard is refused with a toast, and VOLCANO stays chosen.
        names.performItemClick(null, volcano, volcano);
        idle();
        assertEquals(app.getString(R.string.select_at_least_one_dashboard), ShadowToast.getTextOfLatestToast());
        assertEquals("VOLCANO", summary("pk_dashboards"));
        dashboards.dismiss();

        click("pk_alarm_enable");
        pickThreshold(50);
        pick("pk_unit", "km");
        // The threshold picked before the unit switch is converted, so 50 shows as 80 kph. It is
        // then picked again as 50 in the new unit.
        assertEquals("80 kph", summary("pk_alarm_threshold"));
        pickThreshold(50);
        assertEquals("50 kph", summary("pk_alarm_threshold"));
        backToDashboard();

        for (int run = 0; run < 2; run++) {
            runTripService();
            // Driving at 20 m/s, which is 72 km/h, is above the 50 kph threshold, so the speed is
            // drawn red and in kph.
            drive(20);
            assertTrue(shown() instanceof VolcanoDashboard);
            List<String> texts = drawn();
            assertTrue(texts.toString(), texts.contains("red 72") && texts.contains("kph"));
            if (run == 0) {
                restart();
            }
        }
        openSettings();
        assertEquals("VOLCANO", summary("pk_dashboards"));
        assertEquals("50 kph", summary("pk_alarm_threshold"));
        // The toggle's title offers to disable the alarm, so the alarm is still on after the
        // restart.
        assertEquals(app.getString(R.string.pt_alarm_disable), preferences().findPreference("pk_alarm_enable").getTitle());
    }

    @Test
    public void firstRunUnitsDialogCannotBeLeftWithoutAUnit() throws Exception {
        startDashboard(false);
        // Until a unit is chosen, the gauges show those of the device's country and none is stored.
        assertTrue(drawn().contains("mph"));
        // On a first run the dashboard starts two activities; the first is dropped, and the second
        // opens the settings.
        shadowOf(dashboard.get()).getNextStartedActivity();
        openSettings(shadowOf(dashboard.get()).getNextStartedActivity());

        AlertDialog units = (AlertDialog) ShadowDialog.getLatestDialog();
        // No unit is preselected.
        assertEquals(ListView.INVALID_POSITION, units.getListView().getCheckedItemPosition());
        // Cancelling brings up a new units dialog instead of closing the settings, and still
        // stores nothing.
        units.cancel();
        idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(units, again);
        assertTrue(again.isShowing());
        assertFalse(settings.get().isFinishing());
        assertFalse(stored.contains("unit.system.name"));

        // Row 0 stores km and finishes the settings screen.
        again.getListView().performItemClick(null, 0, 0);
        idle();
        assertTrue(settings.get().isFinishing());
        assertEquals("km", stored.getString("unit.system.name", null));
        backToDashboard();
        assertTrue(drawn().contains("kph"));
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void aFirstRunInBritainShowsMiles() throws Exception {
        startDashboard(false);
        assertTrue(drawn().contains("mph"));
    }

    @Test
    public void chosenLanguageReachesTheSettingsAndTheDashboard() throws Exception {
        startDashboard(true);
        openSettings();
        pick("pk_language", "DE");
        // Picking German switches the settings screen's locale at once and stores language index
        // 1.
        assertEquals(Locale.GERMAN, settings.get().getResources().getConfiguration().getLocales().get(0));
        assertEquals("Deutsch", summary("pk_language"));
        assertEquals(1, stored.getInt("language", -1));

        backToDashboard();
        assertEquals(Locale.GERMAN, dashboard.get().getResources().getConfiguration().getLocales().get(0));
        // The dashboard draws today's weekday, abbreviated in German.
        assertTrue(drawn().contains(new SimpleDateFormat("EEE", Locale.GERMAN).format(new Date())));

        // A trip of 15 May in the trip log: its month in German too.
        app.getSharedPreferences("trips.sp", Context.MODE_PRIVATE).edit().putString(UUID.randomUUID().toString(),
                new JSONObject().put("distance", 1000).put("duration", 60000).put("max.speed", 20.0)
                        .put("start.date", 1778846400000L).put("economy", 50).toString()).commit();
        // The dashboard is put in the background before the trip log opens.
        dashboard.pause().stop();
        RecyclerView trips = Robolectric.buildActivity(TripsScreen.class).setup().get().findViewById(R.id.listTrips);
        idle();
        // Scrolls to the last row, then reads the month of every row that is laid out.
        trips.scrollToPosition(trips.getAdapter().getItemCount() - 1);
        idle();
        List<String> months = new ArrayList<>();
        for (int i = 0; i < trips.getChildCount(); i++) {
            months.add(((TextView) trips.getChildAt(i).findViewById(R.id.tvMonth)).getText().toString());
        }
        assertTrue(months.toString(), months.contains("Mai"));
    }

    @Test
    public void resetTutorialShowsItOnTheDashboardAgain() throws Exception {
        // With all four tutorial flags set to true, no tutorial overlay is shown.
        SharedPreferences tutorial = app.getSharedPreferences("tutorial.sp", Context.MODE_PRIVATE);
        tutorial.edit().putBoolean("swipe.dashboard", true).putBoolean("dashboard.option.button", true)
                .putBoolean("start.stop.button", true).putBoolean("stop.trip.button", true).commit();
        startDashboard(true);
        assertNull(dashboard.get().findViewById(R.id.tutorial));

        openSettings();
        click("pk_reset_tutorial");
        assertEquals(app.getString(R.string.pref_msg_tutorial_reset), ShadowToast.getTextOfLatestToast());
        // The reset writes false, and the dashboard then shows the tutorial overlay again.
        assertFalse(tutorial.getBoolean("swipe.dashboard", true));
        backToDashboard();
        assertNotNull(dashboard.get().findViewById(R.id.tutorial));
    }
}
