/*
 * Periodically fetches the outside temperature at the trip's current position and publishes it to
 * observers. Each run reads the latest location from the injected CurrentTrip, queries
 * GetWeatherApi synchronously and wraps the returned temperature in a Weather passed to
 * notifyObservers.
 */
package lib.morkim.thunder.task;

import android.util.Log;

import java.io.IOException;

import javax.inject.Inject;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.task.ScheduledTask;
import lib.morkim.thunder.model.computer.CurrentTrip;
import lib.morkim.thunder.model.di.ModelInjector;
import lib.morkim.thunder.model.sample.LocationSample;
import lib.morkim.thunder.model.trip.Weather;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class TemperatureTask extends ScheduledTask {

    @Inject
    CurrentTrip tripComputer;

    public TemperatureTask(MorkimApp app) {
        super(app);
        ModelInjector.getModelComponent().inject(this);
    }

    @Override
    protected void onExecute() {
        // A fresh client is built on every run, and the Gson converter turns the JSON body into
        // WeatherResponse.
        GetWeatherApi weatherApi =
                new Retrofit.Builder()
                        .baseUrl("http://api.openweathermap.org")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(GetWeatherApi.class);

        LocationSample location = tripComputer.getLocation();
        Call<WeatherResponse> call =
                weatherApi.getCurrentWeather(location.getLatitude(), location.getLongitude());

        Weather weather;
        try {
            // execute() blocks this thread until the response arrives or an IOException is thrown.
            WeatherResponse weatherResponse = call.execute().body();
            // A null body, as for an unsuccessful response, publishes nothing.
            if (weatherResponse != null) {
                weather = new Weather(weatherResponse.main.temp);
                setChanged();
                notifyObservers(weather);
            }
        } catch (IOException e) {
            // Failures are only logged, so observers get no update from this run.
            Log.i(TemperatureTask.class.getSimpleName(), "error loading temperature:\n" + e.toString());
        }

    }

    @Override
    public int getPeriod() {
        // 10 * 60 gives 600.
        return 10 * 60;
    }

}
