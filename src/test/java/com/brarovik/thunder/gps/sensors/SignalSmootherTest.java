package com.brarovik.thunder.gps.sensors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignalSmootherTest {

    @Test
    public void averagesOverTheRingAndRoundsToTheResolution() {
        SignalSmoother smoother = new SignalSmoother(2, 10);

        // The empty slot still counts as zero: (57 + 0) / 2 = 28.5 rounds to 30.
        assertEquals(30, smoother.smooth(57), 0);
        // Both slots filled: (57 + 63) / 2 = 60.
        assertEquals(60, smoother.smooth(63), 0);
        // The ring wraps and replaces the oldest value: (100 + 63) / 2 = 81.5 rounds to 80.
        assertEquals(80, smoother.smooth(100), 0);
    }
}
