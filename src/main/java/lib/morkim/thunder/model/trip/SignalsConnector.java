/*
 * Contract for a signal hub. Sockets are plugged in or unplugged, and the hub exposes current
 * readings such as speed, efficiency, trip distance and durations, GPS, bearing, battery and
 * temperature.
 */
package lib.morkim.thunder.model.trip;

public interface SignalsConnector {

    void plug(SignalsSocket signalProcessor);

    void unplug(SignalsSocket signalProcessor);

    int getEfficiency();

    double getSpeed();

    double getAverageSpeed();

    double getMaxSpeed();

    boolean isSignalOk();

    int getTripDistance();

    long getTripCurrentDuration();

    long getTripTotalDuration();

    int getTripEfficiency();

    long getTime();

    int getGpsStrength();

    int getBearing();

    int getBatteryLevel();

    boolean isBatteryCharging();

    boolean isGpsOn();

    double getTemperature();
}
