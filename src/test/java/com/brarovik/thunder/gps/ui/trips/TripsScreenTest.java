/*
 * Seeds trips.sp with five trips, at today, yesterday, 3, 20 and 100 days back, each a JSON string
 * under a random UUID key, then opens TripsScreen and reads its RecyclerView rows: five trip rows
 * and five summary rows, newest first. storeTrips sets the zone and works out local midnight
 * before seeding, and closeAndRestoreZone puts the zone back, so the day boundaries the screen
 * draws line up with the stored start dates. Rows are looked up by the text they show, and await()
 * idles the main looper until background loading and deleting land in the list.
 */
package com.brarovik.thunder.gps.ui.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.dependency.AppInjector;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.computer.CurrentTrip;

/**
 * Trips stored as TripsGateway stores them, shown by the trip log opened as a new user would (US
 * device: miles). The clock is MTimer's, in a zone ahead of UTC, where the local day and the UTC
 * day differ; a tall screen shows every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class TripsScreenTest {

    private static final long DAY = 86400000L;
    private static final long MINUTE = 60000L;

    /**
     * Read at construction, before storeTrips switches to Tokyo, so it holds the zone to restore.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final SharedPreferences trips = RuntimeEnvironment.getApplication()
            .getSharedPreferences("trips.sp", Context.MODE_PRIVATE);
    private long midnight;
    private String todays;
    private String yesterdays;
    private ActivityController<TripsScreen> screen;
    private RecyclerView list;

    @Before
    public void storeTrips() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // Not across local midnight while the screen sums the days.
        if (DAY - MTimer.nowLocal() % DAY < 10000) {
            // For example, 3 s before local midnight the test sleeps those 3 s and starts on the
            // new day.
            Thread.sleep(DAY - MTimer.nowLocal() % DAY);
        }
        // Floors MTimer's local time to a whole day and takes off MTimer.getTimeZone(), giving the
        // start of the local day on MTimer's clock.
        midnight = MTimer.nowLocal() / DAY * DAY - MTimer.getTimeZone();
        // Today's trip starts at 00:01 local with 16100 m in 18 min, shown as 10.0 mi @ 33 mph;
        // yesterday's starts at 12:00 local.
        todays = store(midnight + MINUTE, 16100, 18, 70);
        yesterdays = store(midnight - DAY / 2, 8100, 16, 50);
        // The five add to 176700 m in 170 min, the 109.8 mi and 02:50 of the Total row.
        store(midnight - 3 * DAY, 32000, 28, 50);
        store(midnight - 20 * DAY, 40500, 61, 50);
        store(midnight - 100 * DAY, 80000, 47, 50);
    }

    @After
    public void closeAndRestoreZone() {
        // Use case subscriptions are static: a screen left open would still hear the next test's.
        screen.get().finish();
        screen.pause().stop().destroy();
        TimeZone.setDefault(zone);
    }

    /**
     * Writes the trip as a JSON string under a new UUID key, with duration in ms, and returns the
     * key so tests can look it up in the preferences later.
     */
    private String store(long start, long meters, long minutes, int economy) throws Exception {
        String id = UUID.randomUUID().toString();
        trips.edit().putString(id, new JSONObject().put("distance", meters).put("duration", minutes * MINUTE)
                .put("max.speed", 20.0).put("start.date", start).put("economy", economy).toString()).commit();
        return id;
    }

    private void open(int rows) {
        screen = Robolectric.buildActivity(TripsScreen.class).setup();
        list = screen.get().findViewById(R.id.listTrips);
        // Five trips and five summary rows make 10; the running trip adds one more.
        await(() -> list.getChildCount() == rows);
    }

    /**
     * Runs up to 100 rounds, each 20 ms of real sleep and 50 ms of main-looper time, so about 5 s
     * of looper clock pass before assertTrue decides.
     */
    private void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row whose view of the id shows the text, or null. */
    private View row(int id, String shows) {
        // Searches from the top, so with two matches the upper row wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), id).equals(shows)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private String totals(View row) {
        // Distance, duration and average speed, space-separated, as the asserts spell them.
        return text(row, R.id.tv_distance) + " " + text(row, R.id.tv_duration) + " " + text(row, R.id.tv_average_speed);
    }

    /** A finger drawn from the right edge of the row to the left edge of the list. */
    private void swipe(View row) {
        // The finger goes down at the row's middle height one px in from the right, makes ten
        // moves of a tenth of the width 10 ms apart, and lifts at x 0 after 110 ms.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float width = list.getWidth();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width - 1, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, width - 1 - width * i / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
    }

    @Test
    public void eachSavedTripShowsItsDateAndFiguresAndTheSummariesSumThem() {
        open(10);

        View today = row(R.id.tv_start_time, "00:01");
        assertEquals(new SimpleDateFormat("d MMM yyyy", Locale.US).format(midnight + MINUTE),
                text(today, R.id.tvDayOfMonth) + " " + text(today, R.id.tvMonth) + " " + text(today, R.id.tvYear));
        // 16100 m is 10.0 mi and 18 min is 0.3 h, so 33 mph.
        assertEquals("10.0 mi 00:18 @ 33 mph", totals(today));

        // Newest first; a summary starts with its period, so it follows that period's trips.
        assertEquals(list.indexOfChild(today) + 1, list.indexOfChild(row(R.id.tvDayOfWeek, "Today")));
        assertEquals("10.0 mi 00:18 @ 33 mph", totals(row(R.id.tvDayOfWeek, "Today")));
        assertEquals("5.0 mi 00:16 @ 18 mph", totals(row(R.id.tvDayOfWeek, "Yesterday")));
        // This week adds the 3-day-old trip, 56200 m in 62 min; This month adds the 20-day-old
        // one, 96700 m in 123 min.
        assertEquals("34.9 mi 01:02 @ 33 mph", totals(row(R.id.tvDayOfWeek, "This week")));
        assertEquals("60.1 mi 02:03 @ 29 mph", totals(row(R.id.tvDayOfWeek, "This month")));
        assertEquals("109.8 mi 02:50 @ 38 mph", totals(row(R.id.tvDayOfWeek, "Total")));
    }

    @Test
    public void aTapExpandsTheRowWithItsEconomyAndTopSpeed() {
        open(10);
        View today = row(R.id.tv_start_time, "00:01");
        assertEquals(View.GONE, today.findViewById(R.id.expansion).getVisibility());

        today.performClick();
        await(() -> row(R.id.tv_start_time, "00:01").findViewById(R.id.expansion).isShown());

        today = row(R.id.tv_start_time, "00:01");
        // The seek bar and label carry the stored economy of 70, and max.speed 20.0 shows as 44
        // mph.
        assertEquals(70, ((SeekBar) today.findViewById(R.id.sbTime)).getProgress());
        assertEquals("Economy 70%", text(today, R.id.tv_economy_label));
        assertEquals("44 mph", text(today, R.id.tv_top_speed));
    }

    private boolean expanded(String startTime) {
        return row(R.id.tv_start_time, startTime).findViewById(R.id.expansion).isShown();
    }

    /**
     * Yesterday's trip at 12:00 stays expanded while today's row above it is deleted and restored,
     * and the restored row comes back folded.
     */
    @Test
    public void anExpandedRowStaysWithItsTripWhenATripAboveItGoesAndComesBack() {
        open(10);
        row(R.id.tv_start_time, "12:00").performClick();
        await(() -> expanded("12:00"));

        swipe(row(R.id.tv_start_time, "00:01"));
        // The snackbar's action view appears once the deletion is offered for undo.
        await(() -> list.getChildCount() == 9 && screen.get().findViewById(com.google.android.material.R.id.snackbar_action) != null);
        // The next tap on the expanded row folds it.
        row(R.id.tv_start_time, "12:00").performClick();
        await(() -> !expanded("12:00"));
        row(R.id.tv_start_time, "12:00").performClick();
        await(() -> expanded("12:00"));

        screen.get().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        await(() -> list.getChildCount() == 10 && row(R.id.tv_start_time, "00:01") != null);
        row(R.id.tv_start_time, "12:00").performClick();
        await(() -> !expanded("12:00"));
        assertFalse(expanded("00:01"));
    }

    @Test
    public void undoBringsADeletedTripBackAndBackDeletesOnlyTheOneLeftDeleted() {
        open(10);

        swipe(row(R.id.tv_start_time, "00:01"));
        await(() -> list.getChildCount() == 9 && screen.get().findViewById(com.google.android.material.R.id.snackbar_action) != null);
        // With today's only trip gone, Today sums to zero.
        assertEquals("0.0 mi 00:00 @ 0 mph", totals(row(R.id.tvDayOfWeek, "Today")));

        TextView undo = screen.get().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Undo", undo.getText().toString());
        undo.performClick();
        await(() -> list.getChildCount() == 10 && row(R.id.tv_start_time, "00:01") != null);
        assertEquals("10.0 mi 00:18 @ 33 mph", totals(row(R.id.tvDayOfWeek, "Today")));

        swipe(row(R.id.tv_start_time, "12:00"));
        await(() -> list.getChildCount() == 9);
        // Back ends the screen and the trip still deleted leaves storage; four of the five stay,
        // today's among them.
        screen.get().onBackPressed();

        await(() -> !trips.contains(yesterdays));
        assertTrue(screen.get().isFinishing());
        assertTrue(trips.contains(todays));
        assertEquals(4, trips.getAll().size());
    }

    @Test
    public void summariesAndTheRunningTripCannotBeSwipedAway() throws Exception {
        // A trip in progress, 8047 m long, is saved to the repo before the screen opens, so the
        // list gets an eleventh row for it.
        CurrentTrip running = (CurrentTrip) AppInjector.getAppComponent().currentTrip();
        running.startTrip(MTimer.now());
        running.setDistance(8047);
        // The periodic save of the running trip, as the dashboard's task makes it.
        running.save(((TgsApp) RuntimeEnvironment.getApplication()).getRepo());
        open(11);
        // Once, as the running row, and once in the sums.
        assertEquals("10.0 mi", text(list.getChildAt(1), R.id.tv_distance));
        // Today now adds 8047 m and no minutes: 15.0 mi in 18 min, 50 mph.
        assertEquals("15.0 mi 00:18 @ 50 mph", totals(row(R.id.tvDayOfWeek, "Today")));

        swipe(row(R.id.tvDayOfWeek, "Today"));
        await(() -> "Summary trips cannot be removed".equals(ShadowToast.getTextOfLatestToast()));

        // Yesterday's summary also reads 5.0 mi; the running row sits above it and is found first.
        swipe(row(R.id.tv_distance, "5.0 mi"));
        await(() -> "The trip in progress cannot be removed".equals(ShadowToast.getTextOfLatestToast()));

        // Time for a swiped row to fly out and for its removal to come back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Both rows are still there after a second of looper time.
        assertEquals(11, list.getChildCount());
    }
}
