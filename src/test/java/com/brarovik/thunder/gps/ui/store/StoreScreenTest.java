/*
 * Drives the store and the dashboard with Robolectric as a new user would. Tests build activities
 * through ActivityController, click or drag their views, and wait with until() or settle() while
 * the main looper runs what background work posts back. Results are read from view texts, toasts
 * and ShadowLog lines tagged ThunderAnalytics. Tests that visit the store from the dashboard stop
 * the dashboard first and restart it once the store is destroyed, so it rebuilds from the changed
 * state.
 */
package com.brarovik.thunder.gps.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardScreen;
import com.brarovik.thunder.gps.ui.dashboard.theme.camaro.CamaroDashboard;
import com.brarovik.thunder.gps.ui.dashboard.theme.ferrari.FerrariDashboard;
import com.brarovik.thunder.gps.ui.dashboard.theme.volcano.VolcanoDashboard;
import com.brarovik.thunder.gps.ui.preferences.TgsPreferencesScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The store as a new user meets it. MTimer is instrumented so that Robolectric's clock, which the
 * tests move, is the app's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "lib.morkim.mfw.util")
public class StoreScreenTest {

    // Rows in TgsPurchasesManager's order.
    private static final int FULL = 0, VOLCANO = 1, CAMARO = 5;

    /**
     * The wait keys on Volcano's price only; the remaining asserts read the texts the same refresh
     * put in both rows.
     */
    @Test
    public void pullToRefreshShowsTheCataloguePrices() throws Exception {
        StoreScreen store = Robolectric.buildActivity(StoreScreen.class).setup().get();

        pull(store.findViewById(R.id.l_refresh_layout));
        until(() -> text(row(store, VOLCANO), R.id.btn_purchase).equals("Get for $1.69"));

        assertEquals("Unlocks Volcano dashboard", text(row(store, VOLCANO), R.id.lbl_description));
        assertEquals("Get for $1.99", text(row(store, FULL), R.id.btn_purchase));
        assertEquals("Purchase full features and future themes", text(row(store, FULL), R.id.lbl_description));
    }

    /**
     * The purchase the click starts ends as aborted; after it Full's row must look untouched,
     * still masked and priced, with no toast.
     */
    @Test
    public void buyEndsUnpaid() throws Exception {
        StoreScreen store = Robolectric.buildActivity(StoreScreen.class).setup().get();

        row(store, FULL).findViewById(R.id.btn_purchase).performClick();
        until(() -> analytics("Purchases/Aborted/Store Purchase full.feature"));

        assertEquals(View.VISIBLE, row(store, FULL).findViewById(R.id.v_thumbnail_mask).getVisibility());
        assertTrue(text(row(store, FULL), R.id.btn_purchase).startsWith("Get for"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aFreeTrialUnlocksVolcanoUntilItsPeriodHasPassed() throws Exception {
        ActivityController<TgsDashboardScreen> dashboard = openDashboard();
        dashboard.pause().stop();
        ActivityController<StoreScreen> store = Robolectric.buildActivity(StoreScreen.class).setup();

        row(store.get(), VOLCANO).findViewById(R.id.btn_free_trial).performClick();
        until(() -> ShadowToast.getLatestToast() != null);
        // Once the trial runs, the trial button counts down the whole 7 days and is disabled.
        assertEquals("Trial ends in 7 days", text(row(store.get(), VOLCANO), R.id.btn_free_trial));
        assertFalse(row(store.get(), VOLCANO).findViewById(R.id.btn_free_trial).isEnabled());
        back(store);

        dashboard.restart().resume();
        // The expiry event shows the resumed dashboard read the trial; settle() lets the rebuilt
        // Volcano view attach before the lock is looked for.
        until(() -> analytics("Purchases/Expiry/Dashboard VOLCANO in 7 day(s)"));
        settle();
        assertTrue(shown(dashboard.get()) instanceof VolcanoDashboard);
        assertNull(shown(dashboard.get()).findViewById(R.id.lock));

        dashboard.pause().stop();
        // This moves Robolectric's clock, which MTimer reads, one minute past the 7 days, so the
        // next resume finds the trial over and shows the lock.
        ShadowSystemClock.advanceBy(Duration.ofDays(7).plusMinutes(1));
        dashboard.restart().resume();
        until(() -> shown(dashboard.get()).findViewById(R.id.lock) != null);
        assertEquals("VOLCANO trial has expired",
                text(shown(dashboard.get()).findViewById(R.id.lock), R.id.btn_free_trial));
    }

    /**
     * After the first click Camaro's button reads Add and a rightward swipe lands on Ferrari;
     * after the second it reads Remove and a leftward swipe lands on Camaro.
     */
    @Test
    public void addingAndRemovingChangesWhatASwipeCyclesThrough() throws Exception {
        ActivityController<TgsDashboardScreen> dashboard = openDashboard();
        // The settings have been open before (a new user's first run opens them for the units).
        ActivityController<TgsPreferencesScreen> settings = Robolectric.buildActivity(TgsPreferencesScreen.class).setup();
        settings.get().finish();
        settings.pause().stop().destroy();

        select(dashboard, CAMARO, "Add");
        swipe(dashboard.get(), 200);
        assertEquals(FerrariDashboard.class, shown(dashboard.get()).getClass());

        select(dashboard, CAMARO, "Remove");
        swipe(dashboard.get(), -200);
        assertEquals(CamaroDashboard.class, shown(dashboard.get()).getClass());
    }

    /** Opens the dashboard as a new user who has read the notes and done the tutorial. */
    public static ActivityController<TgsDashboardScreen> openDashboard() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With the notes marked read and all four tutorial steps done, neither comes up over the
        // dashboard.
        app.getSharedPreferences("new.features.sp", Context.MODE_PRIVATE).edit()
                .putBoolean("usage.instructions.read", true).commit();
        app.getSharedPreferences("tutorial.sp", Context.MODE_PRIVATE).edit()
                .putBoolean("swipe.dashboard", true).putBoolean("dashboard.option.button", true)
                .putBoolean("start.stop.button", true).putBoolean("stop.trip.button", true).commit();
        ActivityController<TgsDashboardScreen> dashboard = Robolectric.buildActivity(TgsDashboardScreen.class).setup();
        settle();
        until(() -> alone(dashboard.get()));
        return dashboard;
    }

    /** Opens the store from the dashboard, clicks the row's main button, and goes back. */
    private static void select(ActivityController<TgsDashboardScreen> dashboard, int position, String label) throws Exception {
        // Kept to tell the rebuilt dashboard view from the one shown before the store opened.
        View before = shown(dashboard.get());
        dashboard.pause().stop();
        ActivityController<StoreScreen> store = Robolectric.buildActivity(StoreScreen.class).setup();
        row(store.get(), position).findViewById(R.id.btn_purchase).performClick();
        // label is the text the button shows once the click has taken effect.
        until(() -> text(row(store.get(), position), R.id.btn_purchase).equals(label));
        back(store);
        // The changed selection rebuilds the dashboard when it shows again.
        dashboard.restart().resume();
        until(() -> shown(dashboard.get()) != before && alone(dashboard.get()));
    }

    /**
     * Back comes first, so the store leaves as a user would make it; the controller then ends its
     * lifecycle so no store stays alive into the next step.
     */
    private static void back(ActivityController<StoreScreen> store) {
        store.get().onBackPressed();
        store.pause().stop().destroy();
    }

    /**
     * Drags the list down. Robolectric ends the spinner's view animation without telling the
     * view, so the end a drawn frame would bring is handed to it here.
     */
    private static void pull(View layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The drag runs from y 10 down to y 600 in thirty 20 px moves, each timed y ms after the
        // down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 600, 0));

        // getDeclaredField looks only at the layout's own class, and onAnimationEnd is protected
        // on View, hence the reflection.
        java.lang.reflect.Field spinner = layout.getClass().getDeclaredField("mCircleView");
        spinner.setAccessible(true);
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner.get(layout));
    }

    /** A fling across the dashboard, a positive dx to the right; returns once another shows. */
    public static void swipe(Activity dashboard, int dx) throws Exception {
        View view = shown(dashboard);
        long t = SystemClock.uptimeMillis();
        // With dx 200 the finger goes down at x 150, passes 250 at 10 ms and lifts at 350 at 20
        // ms; dx -200 runs from 350 to 150.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250 - dx / 2, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 250 + dx / 2, 200, 0));
        until(() -> shown(dashboard) != view && alone(dashboard));
    }

    /** Whether the slide from one dashboard to another has ended, the new one alone left. */
    private static boolean alone(Activity dashboard) {
        // While a slide runs the frame holds more than one child; one child that is the fragment's
        // view means the slide has ended.
        ViewGroup content = dashboard.findViewById(lib.morkim.thunder.R.id.fl_dashboard_content);
        return content.getChildCount() == 1 && content.getChildAt(0) == shown(dashboard);
    }

    /** The view of the dashboard fragment the screen holds. */
    public static View shown(Activity dashboard) {
        return ((FragmentActivity) dashboard).getSupportFragmentManager()
                .findFragmentByTag("dashboard.fragment.tag").getView();
    }

    /** The store row at the adapter position, all rows laid out. */
    public static View row(StoreScreen store, int position) {
        // An exact 1080 by 5000 px layout binds every row at once, so the child index matches the
        // adapter position; a shorter list would hold only the visible rows.
        RecyclerView list = store.findViewById(R.id.lst_products);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(position);
    }

    /**
     * Buttons are TextViews too, so this reads their labels.
     */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static boolean analytics(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ThunderAnalytics")) {
            // A message matches when it ends in ': ' and the event, whatever precedes it.
            if (item.msg.endsWith(": " + event)) {
                return true;
            }
        }
        return false;
    }

    /** Lets the use cases run and their answers reach the main thread. */
    public static void settle() throws Exception {
        // Ten rounds of 50 ms real sleep and a main-looper idle, about half a second, give
        // background threads time to post and the looper time to run what they post.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs up to 200 rounds of 20 ms sleep and a main-looper idle, about 4 s, then assertTrue
     * fails the test if the condition still does not hold.
     */
    public static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
