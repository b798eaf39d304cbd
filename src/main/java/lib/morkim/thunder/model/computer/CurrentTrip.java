/*
 * Tracks the trip in progress from live sensor signals and exposes the values a trip display
 * reads. turnOn connects one listener per sensor and turnOff disconnects them. Each listener
 * stores its latest sample, and speed and distance samples also feed trip totals while the trip is
 * ongoing. A single SignalsSocket is told of updates when speed, bearing or battery level change,
 * and on every timer tick. startTrip begins a trip with a fresh id.
 */
package lib.morkim.thunder.model.computer;

import java.util.GregorianCalendar;
import java.util.TimerTask;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.di.ModelInjector;
import lib.morkim.thunder.model.sample.BatterySample;
import lib.morkim.thunder.model.sample.BatterySignalListener;
import lib.morkim.thunder.model.sample.BatteryStatusSample;
import lib.morkim.thunder.model.sample.BatteryStatusSignalListener;
import lib.morkim.thunder.model.sample.BearingSample;
import lib.morkim.thunder.model.sample.BearingSignalListener;
import lib.morkim.thunder.model.sample.DistanceSample;
import lib.morkim.thunder.model.sample.DistanceSignalListener;
import lib.morkim.thunder.model.sample.GpsStateSample;
import lib.morkim.thunder.model.sample.GpsStateSignalListener;
import lib.morkim.thunder.model.sample.LocationSample;
import lib.morkim.thunder.model.sample.LocationSignalListener;
import lib.morkim.thunder.model.sample.Sample;
import lib.morkim.thunder.model.sample.SignalStrengthSample;
import lib.morkim.thunder.model.sample.SignalStrengthSignalListener;
import lib.morkim.thunder.model.sample.SpeedSample;
import lib.morkim.thunder.model.sample.SpeedSignalListener;
import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.trip.SignalsSocket;
import lib.morkim.thunder.model.trip.Trip;

public class CurrentTrip extends Trip implements Switchable, SignalsConnector {

    /**
     * No-op socket used before plug and after unplug, so listeners and the timer can call
     * signalsSocket without a null check.
     */
    private static final SignalsSocket STUB_SIGNALS_SOCKET = new SignalsSocket() {
        @Override
        public void onSignalUpdated() {
        }
    };

    @Inject
    @Named("speed.sensor")
    Sensor speedSensor;

    @Inject
    @Named("distance.sensor")
    Sensor distanceSensor;

    @Inject
    @Named("location.sensor")
    Sensor locationSensor;

    @Inject
    @Named("bearing.sensor")
    Sensor bearingSensor;

    @Inject
    @Named("battery.sensor")
    Sensor batterySensor;

    @Inject
    @Named("battery.status.sensor")
    Sensor batteryStatusSensor;

    @Inject
    @Named("gps.state.sensor")
    Sensor gpsStateSensor;

    @Inject
    @Named("signal.strength.sensor")
    Sensor signalStrengthSensor;

    /**
     * Speed, bearing, battery level, battery status and signal strength are final and updated in
     * place with set, while location and GPS state are replaced by the new sample object.
     */
    private final SpeedSample speed = SpeedSample.createEmptySpeed();

    private LocationSample location = LocationSample.createEmptyLocation();

    private final BearingSample bearing = BearingSample.createEmptyBearing();

    private final BatterySample batteryLevel = BatterySample.createEmptyBatterySignal();
    private final BatteryStatusSample batteryStatus = BatteryStatusSample.createEmptyBatteryStatusSignal(false);

    private GpsStateSample gpsState = GpsStateSample.createGpsState(false);
    private final SignalStrengthSample signalStrength = SignalStrengthSample.createSignalStrength(0);

    private SignalsSocket signalsSocket = STUB_SIGNALS_SOCKET;

    /**
     * Injection must run before anything reads the sensor fields. The timer then keeps calling the
     * current socket, so values that change without a notifySignalChanged call, such as location,
     * GPS state and signal strength, still reach it; until plug is called those ticks hit the
     * stub.
     */
    public CurrentTrip() {
        ModelInjector.getModelComponent().inject(this);
        MTimer timer = new MTimer(400);
        timer.start(new TimerTask() {
            @Override
            public void run() {
                signalsSocket.onSignalUpdated();
            }
        });
    }

    @Override
    public void turnOn() {
        speedSensor.connect(speedSignalListener);
        distanceSensor.connect(distanceSignalListener);
        locationSensor.connect(locationSignalListener);
        bearingSensor.connect(bearingSignalListener);
        batterySensor.connect(batterySignalListener);
        batteryStatusSensor.connect(batteryStatusSignalListener);
        gpsStateSensor.connect(gpsStateSignalListener);
        signalStrengthSensor.connect(signalStrengthSignalListener);
    }

    @Override
    public void turnOff() {
        speedSensor.disconnect(speedSignalListener);
        distanceSensor.disconnect(distanceSignalListener);
        locationSensor.disconnect(locationSignalListener);
        bearingSensor.disconnect(bearingSignalListener);
        batterySensor.disconnect(batterySignalListener);
        batteryStatusSensor.disconnect(batteryStatusSignalListener);
        gpsStateSensor.disconnect(gpsStateSignalListener);
        signalStrengthSensor.disconnect(signalStrengthSignalListener);
    }

    @Override
    protected int persistenceId() {
        return 0;
    }

    /**
     * Does nothing while a trip is ongoing, so repeated calls keep the same id and start time;
     * otherwise a new random UUID becomes the system id before the trip starts.
     */
    public void startTrip(long elapsedRealTime) {
        if (!isOngoing()) {
            setSysId(UUID.randomUUID());
            start(elapsedRealTime);
        }
    }

    private final SignalStrengthSignalListener signalStrengthSignalListener = new SignalStrengthSignalListener() {
        @Override
        public void onNewSample(SignalStrengthSample sample) {
            signalStrength.set(sample);
        }
    };

    private final SpeedSignalListener speedSignalListener = new SpeedSignalListener() {
        @Override
        public void onNewSample(SpeedSample sample) {
            // Compares before set, since after set the old and new data would match and the socket
            // would never be told of a speed change.
            notifySignalChanged(speed, sample);
            speed.set(sample);

            // Speed always updates the shown value, but economy, max speed and efficiency only
            // accumulate during an ongoing trip.
            if (isOngoing()) {
                economyCalculator.updateSpeeds(sample);
                updateMaxSpeed(speed);
                updateEfficiency(speed);
                notifyUpdate(speed);
            }
        }
    };

    private final LocationSignalListener locationSignalListener = new LocationSignalListener() {
        @Override
        public void onNewSample(LocationSample sample) {
            location = sample;
        }
    };

    private final DistanceSignalListener distanceSignalListener = new DistanceSignalListener() {

        @Override
        public void onNewSample(DistanceSample sample) {
            // Distance samples outside an ongoing trip are dropped rather than stored, so they
            // never add to distance or time.
            if (isOngoing()) {
                addToTotalDistance(sample);
                addToTotalTime(sample.timestamp);
                updateLatestTimestamp(sample.timestamp);
                notifyUpdate(sample);
            }
        }

    };

    private final BearingSignalListener bearingSignalListener = new BearingSignalListener() {
        @Override
        public void onNewSample(BearingSample sample) {
            notifySignalChanged(bearing, sample);
            bearing.set(sample);
        }
    };

    private final BatterySignalListener batterySignalListener = new BatterySignalListener() {

        @Override
        public void onNewSample(BatterySample sample) {
            notifySignalChanged(batteryLevel, sample);
            batteryLevel.set(sample);
        }
    };

    private final BatteryStatusSignalListener batteryStatusSignalListener = new BatteryStatusSignalListener() {
        @Override
        public void onNewSample(BatteryStatusSample sample) {
            batteryStatus.set(sample);
        }
    };

    private final GpsStateSignalListener gpsStateSignalListener = new GpsStateSignalListener() {
        @Override
        public void onNewSample(GpsStateSample sample) {
            gpsState = sample;
        }
    };

    /**
     * Signals the socket only when the sample data differ by equals; for example, bearing 90 then
     * 90 sends nothing, while 90 then 91 sends one update.
     */
    private void notifySignalChanged(Sample oldSample, Sample newSample) {
        if (!oldSample.data.equals(newSample.data)) {
            signalsSocket.onSignalUpdated();
        }
    }

    @Override
    public int getTripEfficiency() {
        return economyCalculator.getOverall();
    }

    @Override
    public int getEfficiency() {
        return economyCalculator.getInstantaneous();
    }

    @Override
    public long getTripCurrentDuration() {
        return getCurrentDuration();
    }

    @Override
    public double getSpeed() {
        return speed.data.doubleValue();
    }

    public LocationSample getLocation() {
        return location;
    }

    @Override
    public int getTripDistance() {
        // Casts the distance to int, dropping the fraction; for example, 1234.9 gives 1234.
        return (int) getDistance();
    }

    @Override
    public long getTripTotalDuration() {
        return getDuration();
    }

    @Override
    public int getBearing() {
        return bearing.data.intValue();
    }

    @Override
    public int getBatteryLevel() {
        return batteryLevel.data.intValue();
    }

    @Override
    public boolean isBatteryCharging() {
        return batteryStatus.data.booleanValue();
    }

    @Override
    public long getTime() {
        return GregorianCalendar.getInstance().getTimeInMillis();
    }

    @Override
    public int getGpsStrength() {
        // Returns 0 when GPS is off; otherwise it returns the signal strength plus one while a
        // trip is ongoing, so strength 2 gives 3 during a trip and 2 outside it.
        return isGpsOn()
                ? signalStrength.data.intValue() + (isOngoing() ? 1 : 0)
                : 0;
    }

    @Override
    public boolean isGpsOn() {
        return gpsState.data.booleanValue();
    }

    @Override
    public boolean isSignalOk() {
        // Uses the same ongoing bonus as getGpsStrength but ignores GPS state, so strength 0
        // counts as ok during a trip.
        return signalStrength.data.intValue() + (isOngoing() ? 1 : 0) > 0;
    }

    @Override
    public void plug(SignalsSocket updatable) {
        signalsSocket = updatable;
        // Fires at once so the new socket gets the current state instead of waiting for the next
        // change or tick.
        signalsSocket.onSignalUpdated();
    }

    @Override
    public void unplug(SignalsSocket updatable) {
        // Resets to the stub whatever socket is passed, so later ticks and changes go nowhere.
        signalsSocket = STUB_SIGNALS_SOCKET;
    }

    @Override
    public double getTemperature() {
        return 0;
    }
}
