/*
 * Checks two things: FaqsScreen opened for the important notes finishes on its understand button
 * and records usage.instructions.read in new.features.sp, and the plain FAQ screen keeps that
 * button hidden.
 */
package com.brarovik.thunder.gps.ui.faqs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brarovik.thunder.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaqsScreenTest {

    @Test
    public void iUnderstandClosesTheImportantNotesForGood() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FaqsScreen screen = Robolectric.buildActivity(FaqsScreen.class,
                new Intent(app, FaqsScreen.class).putExtra("important.note", true)).setup().get();

        screen.findViewById(R.id.btn_understand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // The flag may be written after the click returns, so it is polled for up to 50 rounds of
        // 20 ms before the final check.
        for (int i = 0; i < 50 && !app.getSharedPreferences("new.features.sp", Context.MODE_PRIVATE)
                .getBoolean("usage.instructions.read", false); i++) {
            Thread.sleep(20);
        }
        assertTrue(app.getSharedPreferences("new.features.sp", Context.MODE_PRIVATE)
                .getBoolean("usage.instructions.read", false));
    }

    @Test
    public void plainFaqsHaveNoUnderstandButton() {
        // Built without the important.note extra.
        FaqsScreen screen = Robolectric.buildActivity(FaqsScreen.class).setup().get();

        assertFalse(screen.findViewById(R.id.btn_understand).isShown());
    }
}
