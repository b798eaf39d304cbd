/*
 * Follows a new user to a locked dashboard and through everything its lock offers. The test swipes
 * to a paid theme and checks the lock's texts. It tries both purchase buttons until each aborts,
 * then opens the store and asks to remove the dashboard. That request opens the settings, where
 * the last ticked dashboard cannot be unticked. The shared helpers come from StoreScreenTest.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.analytics;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.openDashboard;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.settle;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.shown;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.swipe;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.text;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.theme.lexus.LexusDashboard;
import com.brarovik.thunder.gps.ui.preferences.TgsPreferencesScreen;
import com.brarovik.thunder.gps.ui.store.StoreScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "lib.morkim.mfw.util")
public class ThemeLockTest {

    @Test
    public void anUnpaidDashboardIsLockedAndItsButtonsLeadToStorePurchaseAndRemoval() throws Exception {
        // openDashboard is StoreScreenTest's helper for starting the dashboard screen.
        ActivityController<TgsDashboardScreen> dashboard = openDashboard();
        // A new user's rotation from PORSCHE: LAMBORGHINI, then LEXUS.
        swipe(dashboard.get(), -200);
        swipe(dashboard.get(), -200);
        // Confirms that the swipes landed on the expected theme before its lock is tested.
        assertEquals(LexusDashboard.class, shown(dashboard.get()).getClass());
        // The lock view is added after the swipe, so the test waits for it.
        until(() -> shown(dashboard.get()).findViewById(R.id.lock) != null);

        View lock = shown(dashboard.get()).findViewById(R.id.lock);
        // The labels are compared as shown text, so the wording and the price format are part of
        // what is checked.
        assertEquals("Unlocks Lexus dashboard", text(lock, R.id.lbl_dashboard_description));
        assertEquals("Try LEXUS free for 7 days", text(lock, R.id.btn_free_trial));
        assertEquals("Buy LEXUS for $1.29", text(lock, R.id.btn_buy_theme));
        assertEquals("Unlock all dashboards for $1.99", text(lock, R.id.btn_buy_full));

        // Each buy button starts a purchase of its own product; the test waits for that product's
        // aborted event before going on.
        lock.findViewById(R.id.btn_buy_theme).performClick();
        until(() -> analytics("Purchases/Aborted/Dashboard Purchase dashboard.lexus.standalone"));
        lock.findViewById(R.id.btn_buy_full).performClick();
        until(() -> analytics("Purchases/Aborted/Dashboard Purchase full.feature"));
        // After both aborts the lock is still shown and no toast appeared.
        assertEquals(View.VISIBLE, shown(dashboard.get()).findViewById(R.id.lock).getVisibility());
        assertNull(ShadowToast.getLatestToast());

        // The store button starts StoreScreen.
        lock.findViewById(R.id.btn_visit_store).performClick();
        assertEquals(StoreScreen.class.getName(),
                shadowOf(dashboard.get()).getNextStartedActivity().getComponent().getClassName());

        // The remove button starts an activity with remove.dashboard set; the test uses that
        // intent to build the settings screen.
        lock.findViewById(R.id.btn_remove).performClick();
        Intent remove = shadowOf(dashboard.get()).getNextStartedActivity();
        assertTrue(remove.getBooleanExtra("remove.dashboard", false));

        // The settings open on the dashboards list; unticking them all, the last one stays.
        ActivityController<TgsPreferencesScreen> settings = Robolectric.buildActivity(TgsPreferencesScreen.class, remove).setup();
        // Built from that intent, the settings screen shows the dashboards list as a dialog
        // straight away.
        ListView dashboards = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Each ticked item is clicked to untick it, and settle runs after each click so that
        // change applies before the next.
        for (int i = 0; i < dashboards.getCount(); i++) {
            if (dashboards.isItemChecked(i)) {
                shadowOf(dashboards).performItemClick(i);
                settle();
            }
        }
        // Unticking the last dashboard is refused with a toast instead.
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Select at least one dashboard", ShadowToast.getTextOfLatestToast());

        // Finishes the settings activity and takes it through pause, stop and destroy, so it ends
        // within the test.
        settings.get().finish();
        settings.pause().stop().destroy();
    }
}
