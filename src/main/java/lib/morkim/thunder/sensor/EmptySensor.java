/*
 * A Sensor that does nothing: every lifecycle and listener call is a no-op, the context is
 * ignored, it never reports started and it has no signal data.
 */
package lib.morkim.thunder.sensor;

import android.content.Context;

import lib.morkim.thunder.model.sample.Sample;
import lib.morkim.thunder.model.sample.SignalListener;
import lib.morkim.thunder.model.sensor.Sensor;

public class EmptySensor
        implements Sensor {
    
    public EmptySensor(Context context) {
    }
    
    @Override
    public void start() {
    
    }
    
    @Override
    public boolean isStarted() {
        // Stays false even after start, so callers that check isStarted treat this sensor as never
        // running.
        return false;
    }
    
    @Override
    public void pause() {
    
    }
    
    @Override
    public void resume() {
    
    }
    
    @Override
    public void stop() {
    
    }
    
    @Override
    public Sample getSignalData() {
        return null;
    }
    
    @Override
    public void setSignalData(Sample sample) {
    
    }
    
    @Override
    public void connect(SignalListener signalListener) {
    
    }
    
    @Override
    public void disconnect(SignalListener signalListener) {
    
    }
}
