/*
 * Watches speed samples and tells one listener when speed crosses a set threshold and when it
 * drops back. setEnabled connects or disconnects the speed listener, and setThreshold stores the
 * limit and notifies observers. The speed listener keeps an isTriggered state, so the event
 * listener hears only transitions, not every sample.
 */
package lib.morkim.thunder.model.computer;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.domain.Entity;
import lib.morkim.thunder.model.di.ModelInjector;
import lib.morkim.thunder.model.sample.SpeedSample;
import lib.morkim.thunder.model.sample.SpeedSignalListener;
import lib.morkim.thunder.model.sensor.Sensor;

public class SpeedAlarm extends Entity {

    @Inject
    @Named("speed.sensor")
    Sensor speedSensor;

    public static final float DEFAULT_SPEED_ALARM_THRESHOLD = 25f;

    private boolean enabled;
    private double threshold;

    public SpeedAlarm() {
        ModelInjector.getSpeedAlarmComponent().inject(this);
    }

    public interface EventListener {

        void onAlarmTriggered();

        void onAlarmSuppressed();
    }

    private SpeedSignalListener speedSignalListener = new SpeedSignalListener() {

        @Override
        public void onNewSample(SpeedSample sample) {
            double threshold = SpeedAlarm.this.threshold;
            double speed = sample.data.doubleValue();
            // A threshold of 0 or less never fires, and disabling also forces isFiring to false.
            boolean isFiring = enabled && threshold > 0 && speed >= threshold;

            // Speeds just below the threshold keep the current state to avoid toggling
            boolean isSuppressed = speed < threshold && speed > threshold - 0.5;

            // For example, with threshold 25, a speed of 24.7 sits in the half-unit band and
            // changes nothing; 24.4 while triggered clears the state and sends onAlarmSuppressed;
            // 25 sends onAlarmTriggered once, and repeated samples at 25 send nothing.
            if (isSuppressed || isFiring == isTriggered) {
                return;
            }

            isTriggered = isFiring;

            // Shares its lock with add and remove, so the listener cannot be swapped between the
            // null check and the call.
            synchronized (SpeedAlarm.this) {
                if (eventListener == null) {
                    return;
                }

                if (isFiring) {
                    eventListener.onAlarmTriggered();
                } else {
                    eventListener.onAlarmSuppressed();
                }
            }
        }
    };
    private boolean isTriggered;
    private EventListener eventListener;

    public double getThreshold() {
        return threshold;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (enabled) {
            speedSensor.connect(speedSignalListener);
        } else {
            speedSensor.disconnect(speedSignalListener);
        }
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;

        setChanged();
        notifyObservers();
    }

    public void addEventListener(EventListener eventListener) {
        synchronized (this) {
            // Only one listener is kept; adding another replaces the first.
            this.eventListener = eventListener;
        }
    }

    public void removeEventListener(EventListener eventListener) {
        synchronized (this) {
            // Clears only if the same instance is passed, so removing a listener that was already
            // replaced leaves the newer one in place.
            if (this.eventListener == eventListener) {
                this.eventListener = null;
            }
        }
    }
}
