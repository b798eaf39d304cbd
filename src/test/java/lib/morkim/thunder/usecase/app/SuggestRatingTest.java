/*
 * Checks when SuggestRating asks the store app for an in-app review once Wi-Fi connects.
 * reviewRequestedAfterWifiWith saves trips through the app's repository, sets the Rate us flag,
 * subscribes the completion listener, and opens the dashboard. It then marks Wi-Fi as the active
 * connected network and broadcasts the connectivity change. Finally it polls the main looper and
 * the services the app started, looking for the review bind. Four saved trips lead to a request,
 * three do not, and a visited Rate us page stops it.
 */
package lib.morkim.thunder.usecase.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import lib.morkim.thunder.model.trip.Trip;

@RunWith(RobolectricTestRunner.class)
public class SuggestRatingTest {

    private final TgsApp app = (TgsApp) RuntimeEnvironment.getApplication();
    private final AtomicBoolean complete = new AtomicBoolean();
    private final SimpleUseCaseListener<SuggestRatingResult> completion = new SimpleUseCaseListener<SuggestRatingResult>() {
        @Override
        public void onComplete() {
            complete.set(true);
        }
    };

    @After
    public void unsubscribe() {
        // Removes the listener subscribed in reviewRequestedAfterWifiWith, so it does not outlive
        // the test.
        UseCase.unsubscribe(SuggestRating.class, completion);
    }

    /**
     * Saves the trips, an hour each, and whether the user opened the store page from Rate us,
     * opens the dashboard and connects Wi-Fi; waits until
     * SuggestRating has completed and says whether the review was then requested from the store
     * app (which the machine lacks; Robolectric answers the bind).
     */
    private boolean reviewRequestedAfterWifiWith(int trips, boolean rateUsVisited) throws Exception {
        // Each trip gets a fresh random sysId and a one-hour duration (3600000 ms). Start dates
        // are 1000000 ms apart: 1000000, 2000000, 3000000, and so on.
        for (int i = 0; i < trips; i++) {
            Trip trip = new Trip();
            trip.setSysId(UUID.randomUUID());
            trip.setStartDate(1000000L * (i + 1));
            trip.setDuration(3600000L);
            app.getRepo().get(Trip.class).persist(trip);
        }
        app.getSharedPreferences("new.features.sp", Context.MODE_PRIVATE).edit()
                .putBoolean("usage.instructions.read", true).putBoolean("rate.us.visited", rateUsVisited).commit();
        // Subscribed before the dashboard opens, so no completion is missed.
        UseCase.subscribe(SuggestRating.class, completion);
        TgsDashboardScreen screen = Robolectric.buildActivity(TgsDashboardScreen.class).setup().get();

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow supplies what receivers read as the active network; the broadcast that
        // follows is what tells them it changed.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));

        boolean requested = false;
        // The review manager binds to the store app on a thread of its own.
        for (int i = 0; i < 300 && !(complete.get() && (requested || i >= 100)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every service started since the last pass; because of |=, requested stays
            // true once any of them matched.
            for (Intent bound; (bound = shadowOf(app).getNextStartedService()) != null; ) {
                requested |= "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE".equals(bound.getAction())
                        && "com.android.vending".equals(bound.getPackage());
            }
        }
        assertTrue(complete.get());
        // The dashboard must still be open after the flow.
        assertFalse(screen.isFinishing());
        return requested;
    }

    @Test
    public void wifiWithEnoughSavedTripsRequestsTheReview() throws Exception {
        assertTrue(reviewRequestedAfterWifiWith(4, false));
    }

    @Test
    public void wifiWithTooFewSavedTripsRequestsNoReview() throws Exception {
        assertFalse(reviewRequestedAfterWifiWith(3, false));
    }

    @Test
    public void wifiAfterTheUserVisitedRateUsRequestsNoReview() throws Exception {
        assertFalse(reviewRequestedAfterWifiWith(4, true));
    }
}
