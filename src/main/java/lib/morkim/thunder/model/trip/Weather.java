package lib.morkim.thunder.model.trip;

/**
 * Outside weather at the trip's location, as TemperatureTask hands it to its observers.
 */
public class Weather {

    /**
     * In Celsius, since the weather request asks for metric units.
     */
    public final float temperature;

    public Weather(float temperature) {
        this.temperature = temperature;
    }
}
