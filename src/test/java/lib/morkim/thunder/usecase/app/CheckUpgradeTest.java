/*
 * Checks the upgrade check that runs when the dashboard opens, against a local HTTP server that
 * publishes a version code and name. Each test calls start, which binds the server to a free
 * loopback port, points the app's URL module at it, and seeds the installed version and the last
 * check time. It then subscribes the completion listener and opens the dashboard, pumping the main
 * looper until the check completes or its dialog appears. The reads and complete fields carry what
 * the server and the listener saw back to the assertions, and stopServer undoes the subscription
 * and the server after every test.
 */
package lib.morkim.thunder.usecase.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.thunder.gps.BuildConfig;
import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.dependency.app.FirebaseUrlModule;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardScreen;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import lib.morkim.thunder.R;

@RunWith(RobolectricTestRunner.class)
public class CheckUpgradeTest {

    /**
     * Places the last check either past the interval (INTERVAL plus 60000 ms ago, so the check is
     * due) or inside it (INTERVAL / 2 ago, so it is not).
     */
    private static final long INTERVAL = BuildConfig.UPGRADE_CHECK_INTERVAL;

    private final TgsApp app = (TgsApp) RuntimeEnvironment.getApplication();
    /**
     * Counts requests the server answered: one when the check went to the server, zero when it was
     * skipped.
     */
    private final AtomicInteger reads = new AtomicInteger();
    private final AtomicBoolean complete = new AtomicBoolean();
    /**
     * Set from onComplete; start subscribes it to CheckUpgrade and stopServer removes it again.
     */
    private final SimpleUseCaseListener<Result> completion = new SimpleUseCaseListener<Result>() {
        @Override
        public void onComplete() {
            complete.set(true);
        }
    };
    private HttpServer server;

    @After
    public void stopServer() {
        UseCase.unsubscribe(CheckUpgrade.class, completion);
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Publishes the version code on a server of this machine, stores the installed version as
     * checked at lastCheck and opens the dashboard until the check completes or asks.
     */
    private TgsDashboardScreen start(long published, long lastCheck) throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress; a backlog
        // of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same JSON; the fixed version name "1.16.0" is what the first test
        // looks for in the dialog text.
        server.createContext("/", exchange -> {
            reads.incrementAndGet();
            byte[] body = ("{\"version-code\":" + published + ",\"version-name\":\"1.16.0\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length given matches the body bytes, so the client reads the whole body before
            // close.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        FirebaseUrlModule.use(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        // commit writes synchronously, so the installed version and last check time are stored
        // before the dashboard reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("latest.version.code", BuildConfig.VERSION_CODE)
                .putLong("update.version.last.check", lastCheck).commit();
        app.getSharedPreferences("new.features.sp", Context.MODE_PRIVATE).edit()
                .putBoolean("usage.instructions.read", true).commit();
        // Subscribed before the activity is built, since the check may run during setup().
        UseCase.subscribe(CheckUpgrade.class, completion);

        TgsDashboardScreen screen = Robolectric.buildActivity(TgsDashboardScreen.class).setup().get();
        // A newer version leaves the check waiting for the user's answer, so the dialog appearing
        // must also end the wait.
        waitFor(() -> complete.get() || dialog(screen) != null);
        return screen;
    }

    /**
     * Polls at most 1000 times, 10 ms apart (about 10 s), idling the main looper each pass so
     * posted work runs; on timeout it simply returns and the caller's assertions fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static DialogFragment dialog(TgsDashboardScreen screen) {
        // Null when no upgrade dialog has been shown.
        return (DialogFragment) screen.getFragmentManager().findFragmentByTag("new.version.tag");
    }

    @Test
    public void aNewerPublishedVersionIsOfferedAndUpgradeOpensTheStorePage() throws Exception {
        TgsDashboardScreen screen = start(BuildConfig.VERSION_CODE + 1, System.currentTimeMillis() - INTERVAL - 60000);

        DialogFragment dialog = dialog(screen);
        assertNotNull(dialog);
        assertTrue(((TextView) dialog.getDialog().findViewById(R.id.tv_message)).getText().toString().contains("1.16.0"));

        // Answering the dialog is what lets the check complete, so the wait for completion follows
        // the click.
        dialog.getDialog().findViewById(R.id.btn_positive).performClick();
        waitFor(complete::get);

        assertTrue(complete.get());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brarovik.thunder.gps", store.getDataString());
    }

    @Test
    public void anEqualPublishedVersionIsNotOffered() throws Exception {
        // With an equal version the server is read once, the check completes, and no dialog is
        // shown.
        TgsDashboardScreen screen = start(BuildConfig.VERSION_CODE, System.currentTimeMillis() - INTERVAL - 60000);

        assertTrue(complete.get());
        assertEquals(1, reads.get());
        assertNull(dialog(screen));
    }

    @Test
    public void aCheckInsideTheIntervalDoesNotAskTheServer() throws Exception {
        // Even though a newer version is published, a last check only half an interval ago means
        // no request is made.
        TgsDashboardScreen screen = start(BuildConfig.VERSION_CODE + 1, System.currentTimeMillis() - INTERVAL / 2);

        assertTrue(complete.get());
        assertEquals(0, reads.get());
        assertNull(dialog(screen));
    }
}
