/*
 * Checks that a purchase the billing client reports as owned does not unlock a dashboard when its
 * signature cannot be checked. The test opens the dashboard and swipes to a locked theme. It puts
 * a purchase into BillingClient.heldPurchases, taps that theme's buy button and waits for the
 * aborted-purchase analytics event. The lock must still be shown and the purchase must stay
 * unacknowledged. heldPurchases is static, so release empties it after each test.
 */
package com.android.billingclient.api;

import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.analytics;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.openDashboard;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.shown;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.swipe;
import static com.brarovik.thunder.gps.ui.store.StoreScreenTest.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The billing service holds a purchase whose signature the app cannot check: it holds no key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "lib.morkim.mfw.util")
public class UnverifiedPurchaseTest {

    @After
    public void release() {
        // The list is static, so without clearing it a later test in the same run would still find
        // this purchase held.
        BillingClient.heldPurchases.clear();
    }

    @Test
    public void buyingWhatTheStoreSaysIsOwnedStaysLockedWithoutAVerifiedSignature() throws Exception {
        ActivityController<TgsDashboardScreen> dashboard = openDashboard();
        // Two swipes from the first dashboard reach the theme bought below, the same rotation
        // ThemeLockTest checks.
        swipe(dashboard.get(), -200);
        swipe(dashboard.get(), -200);
        // The lock view is added after the swipe, so the test waits for it before buying.
        until(() -> shown(dashboard.get()).findViewById(R.id.lock) != null);

        // The JSON names the same product the buy button asks for; the second argument is the
        // signature string, which the app has no key to check.
        Purchase purchase = new Purchase("{\"productId\":\"dashboard.lexus.standalone\","
                + "\"purchaseToken\":\"token\",\"purchaseState\":0}", "c2lnbmF0dXJl");
        BillingClient.heldPurchases.add(purchase);
        shown(dashboard.get()).findViewById(R.id.btn_buy_theme).performClick();
        // The aborted event marks the end of the purchase flow, so the checks below see its final
        // state.
        until(() -> analytics("Purchases/Aborted/Dashboard Purchase dashboard.lexus.standalone"));

        assertNotNull(shown(dashboard.get()).findViewById(R.id.lock));
        // An acknowledged purchase would mean the app accepted it as paid.
        assertFalse(purchase.isAcknowledged());
    }
}
