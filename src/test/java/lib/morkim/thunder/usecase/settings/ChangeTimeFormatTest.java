/*
 * Runs ChangeTimeFormat with the option "TWELVE_HOUR" and records what its listener hears, in
 * order. Updates must arrive on the test's own thread, followed by completion. The test then
 * checks that the format's ordinal was stored under time.format in sp.default.
 */
package lib.morkim.thunder.usecase.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import lib.morkim.thunder.model.time.TimeFormat;

@RunWith(RobolectricTestRunner.class)
public class ChangeTimeFormatTest {

    @Test
    public void runsOffTheMainThreadToItsListenersAndStoresTheSetting() throws Exception {
        final List<Object> heard = new ArrayList<>();
        // onUpdate compares its thread with this one, so updates must be delivered on the test
        // thread.
        final Thread main = Thread.currentThread();

        UseCase.fetch(ChangeTimeFormat.class)
                .subscribe(new SimpleUseCaseListener<ChangeTimeFormatResult>() {
                    @Override
                    public void onUpdate(ChangeTimeFormatResult result) {
                        assertTrue(Thread.currentThread() == main);
                        heard.add(result.timeFormat);
                    }

                    @Override
                    public void onComplete() {
                        heard.add("complete");
                    }
                })
                .execute(new ChangeTimeFormatRequest.Builder().option("TWELVE_HOUR").build());

        // Polls at most 100 times, 10 ms apart (about 1 s), idling the main looper so posted
        // callbacks run, until both entries are heard.
        for (int i = 0; i < 100 && heard.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The update must come before the completion.
        assertEquals(TimeFormat.TWELVE_HOUR, heard.get(0));
        assertEquals("complete", heard.get(1));
        // The default of -1 makes a missing key fail, since any ordinal is at least 0.
        assertEquals(TimeFormat.TWELVE_HOUR.ordinal(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("sp.default", Context.MODE_PRIVATE).getInt("time.format", -1));
    }
}
