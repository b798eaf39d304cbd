/*
 * Loads all trips from its Database and publishes them unchanged to subscribers; nothing in the
 * request is read.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.UseCase;

import java.util.List;

import javax.inject.Inject;

import lib.morkim.thunder.model.trip.Trip;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class LoadTrips extends UseCase<Request, LoadTripsResult> {

    @Inject
    Database database;

    public LoadTrips() {
        super();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        UseCaseInjector.getLoadTripsComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) {
        // The returned list goes into the result as is, so subscribers get the database's own list
        // reference; a null return reaches them as null.
        List<Trip> trips = database.loadTrips();

        LoadTripsResult result = new LoadTripsResult();
        result.trips = trips;

        notifySubscribers(result);
        finish();
    }

    public interface Database {
        List<Trip> loadTrips();
    }
}
