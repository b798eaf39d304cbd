/*
 * Drives the dashboard's side drawer with real touch events and checks what each row does. start
 * marks the first-run notes read so that no screen is forced over the dashboard. frames draws the
 * window repeatedly so that the drawer's slide moves on. clickRow taps the option button at its
 * drawn position, checks that the drawer opened, then clicks a row by adapter position. As the
 * tests use them, rows 0 to 7 are Store, Settings, Odometer, Trips, HUD, Share, Rate and FAQs.
 * waitFor waits in real time for results that arrive after a click returns.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.thunder.gps.ui.faqs.FaqsScreen;
import com.brarovik.thunder.gps.ui.preferences.TgsPreferencesScreen;
import com.brarovik.thunder.gps.ui.store.StoreScreen;
import com.brarovik.thunder.gps.ui.trips.TripsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.dashboard.Component;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.dashboard.panel.Dashboard;

/**
 * The side drawer as a user who has read the first-run notes meets it: the dashboard's option
 * button opens the drawer (J10), a row acts once the drawer has closed: Store, Settings, Trips and
 * FAQs open their screens (J10), Odometer edits the odometer (J12), HUD mirrors the dashboard
 * (J11), Share (J16) and Rate (J17).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static TgsDashboardScreen start() {
        // Without this flag the first run starts the notes and units screens, as
        // TgsDashboardScreenTest shows, and they would appear among the started activities.
        prefs("new.features.sp").edit().putBoolean("usage.instructions.read", true).commit();
        TgsDashboardScreen screen = Robolectric.buildActivity(TgsDashboardScreen.class).setup().get();
        // Lets the first layout and any animation settle before a tap.
        frames(screen);
        return screen;
    }

    /**
     * Robolectric draws no frames: the window is drawn frame by frame here, as the display would,
     * so that the drawer's slide (which runs from computeScroll while drawing) goes on.
     */
    private static void frames(TgsDashboardScreen screen) {
        View decor = screen.getWindow().getDecorView();
        // One bitmap is reused for every frame; only the side effects of drawing matter.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 frames of 20 ms each move the clock on by 800 ms in all.
        for (int i = 0; i < 40; i++) {
            decor.draw(canvas);
            // idleFor advances the paused main looper's clock and runs the callbacks that fall
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static Fragment dashboardFragment(TgsDashboardScreen screen) {
        // The tag under which the screen adds its dashboard fragment.
        return screen.getSupportFragmentManager().findFragmentByTag("dashboard.fragment.tag");
    }

    /** A short tap at a point of the view, given to the window. */
    private static void tap(View view, float x, float y) {
        int[] at = new int[2];
        // x and y are relative to the view; adding its window offset makes them window coordinates
        // for dispatch from the root.
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        // Up follows down after 50 ms, well under the platform's long-press timeout, so it counts
        // as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
    }

    /** Taps the dashboard's option button (at its mirror image when mirrored) and then the row. */
    private static void clickRow(TgsDashboardScreen screen, int position, boolean mirrored) {
        Dashboard dashboard = (Dashboard) dashboardFragment(screen).getView();
        Component option = dashboard.findView(DashboardComponent.OPTION_BUTTON);
        // Dimensions are in dashboard coordinates, so the centre is offsetX + width / 2.
        float x = option.getDimensions().offsetX + option.getDimensions().width / 2f;
        // Mirrored, the centre reflects to width − x: on a dashboard 1080 wide, a centre at 100 is
        // tapped at 980.
        tap(dashboard, mirrored ? dashboard.getDimensions().width - x : x,
                option.getDimensions().offsetY + option.getDimensions().height / 2f);
        frames(screen);
        // Fails here if the tap missed the option button.
        assertTrue(((DrawerLayout) screen.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));

        RecyclerView list = screen.findViewById(R.id.lv_drawer_list);
        // findViewHolderForAdapterPosition returns null for a row not laid out, so the row is
        // scrolled in first.
        list.scrollToPosition(position);
        frames(screen);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The row acts once the drawer has closed, so the close must finish before the test checks
        // anything.
        frames(screen);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 250 × 20 ms = 5 s. Each sleep lets other threads progress, and each idle
        // runs what they posted to the main looper. On timeout it returns quietly and the caller's
        // assertion fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rowsOpenTheirScreens() {
        TgsDashboardScreen screen = start();
        Class<?>[] screens = {StoreScreen.class, TgsPreferencesScreen.class, null, TripsScreen.class,
                null, null, null, FaqsScreen.class};
        for (int row = 0; row < screens.length; row++) {
            // Rows without a screen to open are covered by the other tests.
            if (screens[row] == null) continue;
            clickRow(screen, row, false);
            // getNextStartedActivity removes the intent it returns, so the following null check
            // sees only what came after it.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[row].getName(), next.getComponent().getClassName());
            // Each click is acted on once: an earlier row is not replayed at this drawer close.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // Opening Settings also marks the settings feature seen, for good.
        assertTrue(prefs("new.features.sp").getBoolean("new.settings.feature", false));
    }

    private static DialogFragment odometerDialog(TgsDashboardScreen screen) {
        // The dialog lives in the platform fragment manager, not the support one, hence
        // getFragmentManager.
        clickRow(screen, 2, false);
        // Runs the pending transaction so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getFragmentManager().findFragmentByTag("edit.odometer.tag");
    }

    @Test
    public void odometerSavesTheTypedValueInTheUsersUnitAndShowsItAgain() throws Exception {
        // With "mi" stored as the unit system, the dialog shows miles and converts from them.
        prefs("sp.default").edit().putString("unit.system.name", "mi").commit();
        TgsDashboardScreen screen = start();

        DialogFragment dialog = odometerDialog(screen);
        assertEquals("mi", ((TextView) dialog.getDialog().findViewById(R.id.tv_message)).getText().toString());
        ((EditText) dialog.getDialog().findViewById(R.id.ti_odometer)).setText("100");
        dialog.getDialog().findViewById(R.id.btn_positive).performClick();
        // The value is saved after the click returns, so the test polls until a positive value
        // appears.
        waitFor(() -> prefs("trip.odometer.sp").getInt("odometer", -1) > 0);
        // 100 mi, in whole meters (ChangeOdometer truncates).
        assertEquals(160933, prefs("trip.odometer.sp").getInt("odometer", -1));

        dialog = odometerDialog(screen);
        // 160,933 m is 99.9998 mi, shown as "100.0": the stored metres are converted back and
        // rounded to one decimal.
        assertEquals("100.0", ((EditText) dialog.getDialog().findViewById(R.id.ti_odometer)).getText().toString());

        ((EditText) dialog.getDialog().findViewById(R.id.ti_odometer)).setText("");
        // Empty input saves an odometer of 0.
        dialog.getDialog().findViewById(R.id.btn_positive).performClick();
        // Waits for exactly 0, since the earlier value was 160,933.
        waitFor(() -> prefs("trip.odometer.sp").getInt("odometer", -1) == 0);
        assertEquals(0, prefs("trip.odometer.sp").getInt("odometer", -1));
    }

    private static Bitmap drawn(TgsDashboardScreen screen) {
        View dashboard = dashboardFragment(screen).getView();
        // Draws only the dashboard fragment's view, without the drawer or the window's bars.
        Bitmap bitmap = Bitmap.createBitmap(dashboard.getWidth(), dashboard.getHeight(), Bitmap.Config.ARGB_8888);
        dashboard.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Native graphics make the drawn pixels real, so the pixel comparisons below mean something.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hudRowRebuildsTheDashboardMirrored() {
        TgsDashboardScreen screen = start();
        // The option's dimensions are read from the first fragment, because the HUD row replaces
        // it.
        Fragment first = dashboardFragment(screen);
        Component option = ((Dashboard) first.getView()).findView(DashboardComponent.OPTION_BUTTON);
        Bitmap before = drawn(screen);
        clickRow(screen, 4, false);
        // HUD builds a new dashboard fragment rather than flipping the old one.
        assertNotSame(first, dashboardFragment(screen));
        Bitmap after = drawn(screen);

        // The option button's corner is drawn at its mirror image (bar/background: not symmetric).
        int w = before.getWidth(), pixels = 0, mirrored = 0, symmetric = 0;
        for (int x = (int) option.getDimensions().offsetX; x < option.getDimensions().offsetX + option.getDimensions().width; x++) {
            for (int y = (int) option.getDimensions().offsetY; y < option.getDimensions().offsetY + option.getDimensions().height; y++) {
                pixels++;
                // Column x before must match column w − 1 − x after, the mirror of a 0-based
                // column: with w = 1080, x = 10 pairs with 1069.
                mirrored += before.getPixel(x, y) == after.getPixel(w - 1 - x, y) ? 1 : 0;
                symmetric += before.getPixel(x, y) == before.getPixel(w - 1 - x, y) ? 1 : 0;
            }
        }
        // Over 95% must match, which leaves room for edge pixels that differ.
        assertTrue(mirrored > pixels * 95 / 100);
        // Under half of the button area is symmetric in the original, so the match above cannot
        // come from the button already looking the same mirrored.
        assertTrue(symmetric < pixels / 2);

        // Taps follow the drawing: the option button now answers at its mirror image.
        clickRow(screen, 7, true);
        assertEquals(FaqsScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheShareText() {
        TgsDashboardScreen screen = start();
        // Row 5 is Share.
        clickRow(screen, 5, false);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is the share message, then a newline and the store link for the app's package.
        assertEquals(screen.getString(com.brarovik.thunder.gps.R.string.share_app_message)
                        + "\nhttps://play.google.com/store/apps/details?id=com.brarovik.thunder.gps",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateRecordsTheVisitAndOpensTheStorePage() throws Exception {
        TgsDashboardScreen screen = start();
        // Row 6 is Rate.
        clickRow(screen, 6, false);
        // The store intent is started only after the click has returned, so the test polls for it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.brarovik.thunder.gps"), view.getData());
        // The visit is recorded in new.features.sp.
        assertTrue(prefs("new.features.sp").getBoolean("rate.us.visited", false));
    }
}
