/*
 * Produces a compass bearing from the accelerometer and magnetometer, corrected for how the device
 * is rotated, and sends it to connected bearing listeners. Connecting a bearing listener enables
 * the orientation listener and registers both hardware sensors. They are released only when the
 * last bearing listener disconnects. Each sensor event updates one stored reading, rebuilds
 * orientation from both latest readings, and smooths the result before delivery. The start, pause,
 * resume and stop hooks are empty, so connections alone drive the sensors.
 */
package com.brarovik.thunder.gps.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.dependency.AppInjector;

import java.util.HashSet;
import java.util.Set;

import lib.morkim.thunder.model.sample.BearingSample;
import lib.morkim.thunder.model.sample.BearingSignalListener;
import lib.morkim.thunder.model.sample.SignalListener;
import lib.morkim.thunder.sensor.AutoSensor;

public class MotionSensor extends AutoSensor<TgsApp> implements SensorEventListener {
    private final Set<BearingSignalListener> bearingListeners = new HashSet<>();
    private final OrientationEventListener mOrientationEventListener;
    private final float[] accelerometerReading = new float[3];
    private final float[] magnetometerReading = new float[3];
    private final SignalSmoother bearingSmoother = new SignalSmoother(100, 10);
    private int mDeviceOrientation;

    /**
     * Field initialisers run after super(context), so the inherited context is already set here.
     */
    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);


    public MotionSensor(Context context) {
        super(context);
        AppInjector.getAppComponent().inject(this);
        mOrientationEventListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Monitors orientation values to determine the target rotation value
                if (orientation >= 45 && orientation < 135) {
                    // The rotation is snapped to quarters and later subtracted from the bearing;
                    // angles within 45 degrees of 0, and any value outside 0 to 359, give no
                    // offset.
                    mDeviceOrientation = 90;
                } else if (orientation >= 135 && orientation < 225) {
                    mDeviceOrientation = -180;
                } else if (orientation >= 225 && orientation < 315) {
                    mDeviceOrientation = -90;
                } else if (orientation >= 315 && orientation < 360) {
                    mDeviceOrientation = 0;
                } else {
                    mDeviceOrientation = 0;
                }
            }
        };
    }

    @Override
    protected void startSensor() {

    }

    @Override
    protected void pauseSensor() {

    }

    @Override
    protected void resumeSensor() {

    }

    @Override
    protected void stopSensor() {

    }

    @Override
    public void connect(SignalListener listener) {
        if (listener instanceof BearingSignalListener) {
            synchronized (bearingListeners) {
                bearingListeners.add((BearingSignalListener) listener);
            }

            if (mOrientationEventListener.canDetectOrientation())
                mOrientationEventListener.enable();
        }

        // Sensor registration runs only for bearing listeners.
        if (!(listener instanceof BearingSignalListener))
            return;
        // A missing sensor is skipped, and its reading array then stays at zeros.
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }

        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void disconnect(SignalListener listener) {
        if (listener instanceof BearingSignalListener) {
            synchronized (bearingListeners) {
                bearingListeners.remove(listener);
                // Sensors stay registered while any bearing listener remains; the emptiness check
                // happens inside the lock.
                if (!bearingListeners.isEmpty())
                    return;
            }

            sensorManager.unregisterListener(this);

            if (mOrientationEventListener.canDetectOrientation())
                mOrientationEventListener.disable();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerReading,
                    0, accelerometerReading.length);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetometerReading,
                    0, magnetometerReading.length);
        }

        // Both arrays start at zero, so early events combine a fresh reading with an unset one
        // until each sensor has reported.
        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrix(rotationMatrix, null,
                accelerometerReading, magnetometerReading);

        float[] orientationAngles = new float[3];
        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        // Azimuth comes in radians from -π to π; it is turned into whole degrees and moved to 0 to
        // 360, e.g. -0.5 rad gives -28, then 332.
        double bearing = (int) (180 * orientationAngles[0] / Math.PI);

        if (bearing < 0)
            bearing += 360;

        // With a device offset of 90, 332 becomes 242; a -180 offset adds 180 and the modulo
        // wraps, e.g. 332 + 180 = 512 becomes 152.
        bearing -= mDeviceOrientation;
        bearing = (bearing + 360) % 360;
        // Averaged over the last 100 bearings and rounded to a multiple of 10 before the cast to
        // int.
        bearing = bearingSmoother.smooth(bearing);
        BearingSample sample = BearingSample.createBearing((int) bearing);

        synchronized (bearingListeners) {
            for (BearingSignalListener listener : bearingListeners)
                listener.onNewSample(sample);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
