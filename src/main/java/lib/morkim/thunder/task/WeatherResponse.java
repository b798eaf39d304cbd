/*
 * Gson target for the weather reply: the JSON "main" object fills main, and toString reports its
 * temp.
 */
package lib.morkim.thunder.task;

import com.google.gson.annotations.SerializedName;

public class WeatherResponse {

    private int id;

    @SerializedName("main")
    public WeatherMetrics main;

    @Override
    public String toString() {
        return "temp: " + ((WeatherMetrics)(main)).temp;
    }

    public class WeatherMetrics {
        public float temp;
    }
}
