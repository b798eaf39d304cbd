/*
 * Generates simulated speed readings on a dedicated thread and sends each one to connected speed
 * listeners. The thread is built in the constructor and started by startSensor. Every 200 ms it
 * advances the values, parks on the sensor's monitor while paused, and leaves its loop when
 * stopSensor interrupts it. AutoSensor's state checks decide when these hooks run.
 */
package lib.morkim.thunder.sensor;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.model.sample.SignalListener;
import lib.morkim.thunder.model.sample.SpeedSample;
import lib.morkim.thunder.model.sample.SpeedSignalListener;

public class SimulationSensor
        extends AutoSensor<ThunderApp>
        implements Runnable {
    
    private static final int SLEEP = 200;
    
    public class Data extends SensorData {
        public int speed;
        public int distance;
        public double efficiency;
    }
    
    /**
     * A copy-on-write set lets connect and disconnect run on other threads while the sensor thread
     * iterates, without ConcurrentModificationException.
     */
    private final Set<SpeedSignalListener> speedListeners = new CopyOnWriteArraySet<>();
    
    private boolean mIsPaused = false;
    private boolean mIsStarted = false;
    private Thread thread;
    private Data data;
    
    public SimulationSensor(ThunderApp app) {
        super(app);
    
        data = new Data();
    
        mIsStarted = true;
        mIsPaused = false;
    
        thread = new Thread(this);
    
        thread.setName("SimulationSensor");
    }
    
    @Override
    protected void startSensor() {
        thread.start();
    }
    
    @Override
    protected void resumeSensor() {
        Log.i("SimulationSensor", "resumed " + thread.getName());
        mIsPaused = false;
        if (thread != null)
            synchronized (this) {
                // notify must be called while holding the monitor the run loop waits on, or it
                // throws IllegalMonitorStateException.
                notify();
            }
    }
    
    @Override
    protected void pauseSensor() {
        Log.i("SimulationSensor", "paused " + thread.getName());
        mIsPaused = true;
    }
    
    @Override
    protected void stopSensor() {
        Log.i("SimulationSensor", "stopped " + thread.getName());
        mIsStarted = false;
        if (thread != null)
            thread.interrupt();
    }
    
    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(SLEEP);
        
                // The inner while rechecks the flags after each wake-up, so a spurious wake, or a
                // notify while still paused, goes back to waiting.
                if (!mIsStarted || mIsPaused)
                    synchronized (this) {
                        while (!mIsStarted || mIsPaused)
                            wait();
                    }
        
                data.speed += 1;
                // Compound assignment with a double casts back to int, so speed wraps near 66.67:
                // 66 + 1 = 67, then 67 % 66.67 is about 0.33, which is stored as 0, giving values
                // 0 through 66.
                data.speed %= 240d / 3.6d;
        
                // Adds the sleep period, 200 per tick; distance and efficiency stay in data and
                // are not sent to listeners.
                data.distance += SLEEP;
        
                data.efficiency = Math.random();
                
                for (SpeedSignalListener speedListener : speedListeners)
                    speedListener.onNewSample(SpeedSample.createSpeed(data.speed, MTimer.now()));
            } catch (InterruptedException e) {
                // Interrupting from stopSensor lands here whether the thread was sleeping or
                // waiting, which ends the loop.
                Log.i("SimulationSensor", "died " + thread.getName());
                thread = null;
        
                break;
            }
        }
    }
    
    @Override
    public void connect(SignalListener listener) {
        if (listener instanceof SpeedSignalListener)
            speedListeners.add((SpeedSignalListener) listener);
    }
    
    @Override
    public void disconnect(SignalListener listener) {
        if (listener instanceof SpeedSignalListener)
            speedListeners.remove(listener);
    }

}
