/*
 * Keeps a time-ordered window of location fixes covering 60 seconds and classifies motion from it.
 * analyze stores each new fix, or, for a fix repeating the newest timestamp, returns a copy with
 * decayed speed. It then trims old fixes and sets state to IDLE, MOVING or DRIVING.
 */
package com.brarovik.thunder.gps.sensors;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.trip.MotionState;

public class GpsMotion {

    public static final int MINIMUM_DRIVING_SAMPLE_RATE = 30;
    public static final double MINIMUM_DRIVING_DISTANCE = 170;
    public static final double MINIMUM_AVERAGE_SPEED = 2.8;

    public MotionState state = MotionState.START;
    public List<Location> locations = new ArrayList<>();

    public Location analyze(Location sample) {
        if (locations.size() == 0) {
            locations.add(sample);
            return sample;
        }

        Location adjustedSample;

        // A repeated timestamp is not stored again; its speed is extrapolated only if the newest
        // stored fix was moving.
        if (!isSampleExists(sample)) {
            locations.add(sample);
            adjustedSample = sample;
        } else {
            if (locations.get(locations.size() - 1).getSpeed() > 0)
                adjustedSample = adjustSpeed(sample);
            else
                adjustedSample = sample;
        }

        removeOldSamples(sample);

        // State uses the incoming fix's speed, not the adjusted one; DRIVING needs more than 30
        // stored fixes and at least 170 m from the oldest stored fix.
        if (sample.getSpeed() > 0) {
            if (locations.size() > MINIMUM_DRIVING_SAMPLE_RATE && sample.distanceTo(locations.get(0)) >= MINIMUM_DRIVING_DISTANCE)
                state = MotionState.DRIVING;
            else
                state = MotionState.MOVING;
        } else
            state = MotionState.IDLE;

        return adjustedSample;
    }

    private Location adjustSpeed(Location sample) {
        long time = MTimer.now();
        float acceleration = latestAcceleration(time);

        Location adjustedSample = new Location(sample);

        // Speed only drops: the acceleration magnitude times the fix's age in seconds is
        // subtracted, e.g. 10 m/s, 2 m/s² and 1500 ms give 7 m/s, floored at 0.
        double predictedSpeed = sample.getSpeed() + (-Math.abs(acceleration)) * ((time - sample.getTime()) / 1000.);
        predictedSpeed = Math.max(predictedSpeed, 0);

        adjustedSample.setSpeed((float) predictedSpeed);
        return adjustedSample;
    }

    private boolean isSampleExists(Location sample) {
        return sample.getTime() == locations.get(locations.size() - 1).getTime();
    }

    private float latestAcceleration(long time) {
        float acceleration = 0;
        int accelerationCount = 0;

        // Averages speed change per second between neighbouring fixes newer than 4 s before time;
        // with no such pair it returns the newest stored speed.
        for (int i = locations.size() - 1; i >= 0; i--) {
            if (i <= 0 || locations.get(i).getTime() <= time - 4 * 1000) // The last 4 seconds
                break;

            acceleration += 1000 * (locations.get(i).getSpeed() - locations.get(i - 1).getSpeed()) / (locations.get(i).getTime() - locations.get(i - 1).getTime());
            accelerationCount++;
        }

        float avgAcceleration;
        if (accelerationCount > 0)
            avgAcceleration = acceleration / accelerationCount;
        else
            avgAcceleration = locations.get(locations.size() - 1).getSpeed();

        return avgAcceleration;
    }

    private void removeOldSamples(Location location) {
        long time = location.getTime();
        // Removes from the front until it reaches a fix within 60 s of the given one, relying on
        // time order; i is stepped back after each removal.
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getTime() >= time - 60 * 1000)
                break;

            locations.remove(i);
            i--;
        }
    }

    public MotionState getState() {
        return state;
    }
}
