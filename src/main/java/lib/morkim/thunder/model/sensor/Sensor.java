/*
 * Contract for a signal source that can be started, paused, resumed and stopped, and that connects
 * listeners and holds its latest sample.
 */
package lib.morkim.thunder.model.sensor;

import lib.morkim.thunder.model.sample.Sample;
import lib.morkim.thunder.model.sample.SignalListener;

public interface Sensor {

    void start();

    void pause();

    void resume();

    void stop();

    boolean isStarted();

    void connect(SignalListener signalListener);

    void disconnect(SignalListener signalListener);

    Sample getSignalData();

    void setSignalData(Sample signalData);
}
