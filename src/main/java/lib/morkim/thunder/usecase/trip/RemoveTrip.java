/*
 * Detaches the requested trips. When the request's delete flag is set, it also deletes them from
 * the database and points the last trip at the first remaining trip after sorting. Undo reattaches
 * the trips carried in the result.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.UseCase;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.thunder.model.trip.Trip;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class RemoveTrip extends UseCase<DeleteTripRequest, RemoveTripResult> {

    @Inject
    Database database;

    @Inject
    @Named("last.trip")
    Trip lastTrip;

    public RemoveTrip() {
        super();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        UseCaseInjector.getDeleteTripComponent().inject(this);
    }

    @Override
    protected void onExecute(DeleteTripRequest request) {
        for (Trip trip : request.trips) {
            trip.detach();
        }

        if (request.delete) {
            // Loaded before deleting, so the list still contains the removed trips, and removeAll
            // (by equals) then drops them. Example: loaded A, B, C with request B leaves A, C;
            // that list is sorted and lastTrip takes the first.
            List<Trip> trips = database.loadTrips();
            database.deleteTrips(request.trips);

            trips.removeAll(request.trips);
            Collections.sort(trips);

            // With no trips left, lastTrip keeps its previous value.
            if (trips.size() >= 1) {
                lastTrip.set(trips.get(0));
            }
        }

        RemoveTripResult result = new RemoveTripResult();
        result.trips = request.trips;
        result.deleted = request.delete;

        notifySubscribers(result);
        finish();
    }

    @Override
    protected void onUndo(DeleteTripRequest request, RemoveTripResult result) {
        for (Trip trip : result.trips) {
            trip.attach();
        }

        finish();
    }

    public interface Database {
        List<Trip> loadTrips();
        void deleteTrips(List<Trip> trips);
    }
}
