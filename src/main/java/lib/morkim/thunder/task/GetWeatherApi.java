/*
 * Declares the Retrofit endpoint that fetches current weather for a latitude and longitude, with
 * metric units and the key fixed into the request path.
 */
package lib.morkim.thunder.task;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GetWeatherApi {

    String API_KEY = "YOUR_OPENWEATHERMAP_API_KEY";

    @GET("/data/2.5/weather?units=metric&apikey=" + API_KEY)
    Call<WeatherResponse> getCurrentWeather(@Query("lat") double latitude, @Query("lon") double longitude);
}
