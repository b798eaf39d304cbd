/*
 * Base for sensors that move through a not-started, running and idle lifecycle and also report how
 * often samples arrive. The start, pause, resume and stop methods each check the state field
 * before calling the matching abstract hook, so repeated or out-of-order calls are ignored.
 * Subclasses record arrival times through addSample. A timer started by start and stopped by stop
 * trims that list, writes a rate into the shared RateSample, then calls onSamplerUpdate.
 */
package lib.morkim.thunder.sensor;

import android.content.Context;

import java.util.ArrayList;
import java.util.TimerTask;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.model.sample.RateSample;
import lib.morkim.thunder.model.sample.Sample;
import lib.morkim.thunder.model.sensor.Sensor;

public abstract class AutoSensor<A extends ThunderApp>
        implements Sensor {
    
    private static final int STATE_NOT_STARTED = 0;
    private static final int STATE_IDLE = 2;
    private static final int STATE_RUNNING = 1;
    
    /**
     * Multiplier that turns a count over the 15-second window into a per-minute figure, since four
     * such windows make a minute.
     */
    private static final int SAMPLES_DIVISOR = 4;
    
    protected int state = STATE_NOT_STARTED;
    
    /**
     * Arrival timestamps in the order addSample appended them; the trimming loop relies on this
     * oldest-first order.
     */
    private ArrayList<Long> samples;
    private MTimer sampleRateTimer;
    protected Sample sample;
    private RateSample sampleRateSample;
    
    protected Context context;
    
    public AutoSensor(Context context) {
        this.context = context;

        setSampleRateSample(new RateSample(0, 0));
        samples = new ArrayList<>();
    }
    
    @Override
    public void start() {
        // Only a not-started sensor starts, so a second start while running or idle does nothing.
        if (state == STATE_NOT_STARTED) {
            startSensor();
            state = STATE_RUNNING;
    
            startSampleTimer();
        }
    }
    
    private void startSampleTimer() {
        sampleRateTimer = new MTimer(1000);
        
        sampleRateTimer.start(new TimerTask() {
            @Override
            public void run() {
                // The index never advances, so each pass removes the head, and the loop ends at
                // the first timestamp still inside the window.
                int i = 0;
                
                // Drop samples older than 15 seconds; the rest are scaled to a per-minute rate
                while (i < samples.size() && samples.get(i) + 15000 < MTimer.now())
                    synchronized (AutoSensor.this) {
                        // Removal takes the same lock as addSample, so the timer thread and the
                        // adding thread do not change the list at the same time.
                        samples.remove(i);
                    }
    
                // Example: 30 timestamps left after trimming give a rate of 30 * 4 = 120.
                getSampleRateSample().data = samples.size() * SAMPLES_DIVISOR;
    
                onSamplerUpdate();
            }
        });
    }
    
    @Override
    public boolean isStarted() {
        return state != STATE_NOT_STARTED;
    }
    
    @Override
    public void pause() {
        if (state == STATE_RUNNING) {
            pauseSensor();
            state = STATE_IDLE;
        }
    }
    
    @Override
    public void resume() {
        if (state == STATE_IDLE) {
            resumeSensor();
            state = STATE_RUNNING;
        }
    }
    
    @Override
    public void stop() {
        // Stop works from running or idle, so a paused sensor can be stopped without resuming it
        // first.
        if (state != STATE_NOT_STARTED) {
            stopSensor();
            state = STATE_NOT_STARTED;
    
            stopSampleTimer();
        }
    }
    
    private void stopSampleTimer() {
        if (sampleRateTimer != null)
            sampleRateTimer.stop();
    }
    
    /**
     * Hook run on the timer's thread after each rate update; it does nothing by default.
     */
    protected void onSamplerUpdate() {
    
    }
    
    protected void addSample(long now) {
        synchronized (this) {
            samples.add(now);
        }
    }
    
    @Override
    public void setSignalData(Sample sample) {
        this.sample = sample;
    }
    
    protected RateSample getSampleRateSample() {
        return sampleRateSample;
    }
    
    protected void setSampleRateSample(RateSample sampleRateSample) {
        this.sampleRateSample = sampleRateSample;
    }
    
    @Override
    public Sample getSignalData() {
        return null;
    }
    
    protected abstract void startSensor();
    
    protected abstract void stopSensor();
    
    protected abstract void resumeSensor();
    
    protected abstract void pauseSensor();
    
}
