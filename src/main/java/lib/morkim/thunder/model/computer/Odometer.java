/*
 * Keeps a running odometer total from distance samples and reports each time it crosses a new
 * multiple of 100000. turnOn connects the distance listener. The listener adds samples only while
 * the current trip is ongoing, recomputes the rounded milestone and sends one analytics event when
 * that milestone rises above the last one. setOdometer loads a total without sending an event.
 */
package lib.morkim.thunder.model.computer;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.domain.Entity;
import lib.morkim.thunder.model.di.ModelInjector;
import lib.morkim.thunder.model.sample.DistanceSample;
import lib.morkim.thunder.model.sample.DistanceSignalListener;
import lib.morkim.thunder.model.sensor.Sensor;

public class Odometer extends Entity implements Switchable {

    @Inject
    Analytics analytics;

    @Inject
    CurrentTrip currentTrip;

    @Inject
    @Named("distance.sensor")
    Sensor distanceSensor;

    private final DistanceSample odometer = DistanceSample.createEmptyDistance();
    private int currentMilestone;
    private int newMilestone;

    public Odometer() {
        ModelInjector.getModelComponent().inject(this);
    }

    private final DistanceSignalListener distanceSignalListener = new DistanceSignalListener() {

        @Override
        public void onNewSample(DistanceSample sample) {
            if (currentTrip.isOngoing()) {
                updateOdometer(sample);
                updateNewMilestone();
                // For example, if the total goes from 199990 to 200010, newMilestone becomes
                // 200000, which is above 100000, so one event fires and currentMilestone catches
                // up; further samples below 300000 send nothing.
                if (isMilestoneReached()) {
                    updateCurrentMilestone();
                }
            }
        }
    };

    @Override
    public void turnOn() {
        distanceSensor.connect(distanceSignalListener);
    }

    @Override
    public void turnOff() {
        distanceSensor.disconnect(distanceSignalListener);
    }

    private boolean isMilestoneReached() {
        return newMilestone > currentMilestone;
    }

    // Rounds the odometer down to the nearest 100000
    private void updateNewMilestone() {
        newMilestone = odometer.data.intValue() / 100000 * 100000;
    }

    private void updateCurrentMilestone() {
        currentMilestone = newMilestone;
        analytics.sendAutoEvent(THUNDER_ANALYTICS_ODOMETER_CATEGORY, THUNDER_ANALYTICS_MILESTONE_ACTION, 100L);
    }

    private void updateOdometer(DistanceSample sample) {
        odometer.add(sample);
    }

    public int getOdometer() {
        return odometer.data.intValue();
    }

    public void setOdometer(int odometer) {
        this.odometer.data = odometer;
        updateNewMilestone();
        // Setting currentMilestone to the rounded value as well means a loaded total such as
        // 350000 is treated as already reached, so the next event waits for 400000.
        currentMilestone = newMilestone;
    }

    private static final String THUNDER_ANALYTICS_ODOMETER_CATEGORY = "Odometer";
    private static final String THUNDER_ANALYTICS_MILESTONE_ACTION = "Milestone";
}
