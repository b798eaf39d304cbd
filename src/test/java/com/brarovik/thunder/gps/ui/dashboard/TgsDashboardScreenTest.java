/*
 * Checks what the dashboard screen does when it starts. On a first run it opens the notes and the
 * units choice, and once the notes are read it opens nothing. It fills the drawer through its
 * controller and presenter, keeps the screen on only while shown, and applies the stored language.
 * start runs the activity through setup and then idles the main looper once, so posted work has
 * run before any check.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.thunder.gps.ui.faqs.FaqsScreen;
import com.brarovik.thunder.gps.ui.preferences.TgsPreferencesScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import lib.morkim.thunder.R;

@RunWith(RobolectricTestRunner.class)
public class TgsDashboardScreenTest {

    private ActivityController<TgsDashboardScreen> start() {
        ActivityController<TgsDashboardScreen> screen =
                Robolectric.buildActivity(TgsDashboardScreen.class).setup();
        // setup leaves callbacks posted on the paused looper; idle runs them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void firstRunAsksForUnitsAndShowsTheImportantNotes() {
        TgsDashboardScreen screen = start().get();

        // The most recent first: the notes open over the units choice.
        Intent notes = shadowOf(screen).getNextStartedActivity();
        // The notes are the FAQ screen, started with important.note set.
        assertEquals(FaqsScreen.class.getName(), notes.getComponent().getClassName());
        assertTrue(notes.getBooleanExtra("important.note", false));

        Intent units = shadowOf(screen).getNextStartedActivity();
        assertEquals(TgsPreferencesScreen.class.getName(), units.getComponent().getClassName());
        // The units choice is the settings screen, started with select.units set.
        assertTrue(units.getBooleanExtra("select.units", false));
    }

    @Test
    public void notesReadBeforeStartNothingIsForced() {
        // With the notes marked read before start, neither screen is started.
        RuntimeEnvironment.getApplication().getSharedPreferences("new.features.sp", Context.MODE_PRIVATE)
                .edit().putBoolean("usage.instructions.read", true).commit();

        assertNull(shadowOf(start().get()).getNextStartedActivity());
    }

    @Test
    public void lifecycleReachesTheScreenThroughItsControllerAndPresenter() {
        TgsDashboardScreen screen = start().get();

        // DashboardController.onInitializeViews asks the screen, through the pending update
        // listener, to show the version and the drawer menu built by TgsDashboardPresenter.
        assertEquals("1.15.1", ((TextView) screen.findViewById(R.id.tv_drawer_version)).getText().toString().trim());
        // Eight rows, the same ones DrawerMenuTest reaches at positions 0 to 7.
        assertEquals(8, ((RecyclerView) screen.findViewById(R.id.lv_drawer_list)).getAdapter().getItemCount());
    }

    @Test
    public void keepsTheScreenOnWhileShownAndAppliesTheStoredLanguage() {
        // Language index 1 in sp.default must give a German locale.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp.default", Context.MODE_PRIVATE)
                .edit().putInt("language", 1).commit();
        ActivityController<TgsDashboardScreen> controller = start();
        TgsDashboardScreen screen = controller.get();

        // Checked on the screen's own resources, where the configuration it applied shows.
        assertEquals(new Locale("de"), screen.getResources().getConfiguration().getLocales().get(0));
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // The mask keeps only this bit; the result equals keepOn only when the flag is set.
        assertEquals(keepOn, screen.getWindow().getAttributes().flags & keepOn);

        // Pausing clears the flag, so the screen is kept on only while the activity is shown.
        controller.pause();
        assertEquals(0, screen.getWindow().getAttributes().flags & keepOn);
    }
}
