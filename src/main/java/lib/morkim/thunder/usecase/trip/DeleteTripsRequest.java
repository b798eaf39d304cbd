/*
 * Request carrying two trip lists, filled in through its builder.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Request;

import java.util.ArrayList;
import java.util.List;

import lib.morkim.thunder.model.trip.Trip;

public class DeleteTripsRequest extends Request {

    List<Trip> trips = new ArrayList<>();
    List<Trip> removedTrips = new ArrayList<>();

    /**
     * The builder's list references replace the initial empty lists, so a list never passed to the
     * builder ends up null here.
     */
    private DeleteTripsRequest(Builder builder) {
        super(builder);
        trips = builder.trips;
        removedTrips = builder.removedTrips;
    }

    public static class Builder extends Request.Builder<Builder> {

        private List<Trip> trips;
        private List<Trip> removedTrips;

        @Override
        public DeleteTripsRequest build() {
            return new DeleteTripsRequest(this);
        }

        /**
         * Stores the caller's list reference as given, so later changes to that list show through
         * the request.
         */
        public Builder trips(List<Trip> trips) {
            this.trips = trips;

            return this;
        }

        public Builder removedTrips(List<Trip> removedTrips) {
            this.removedTrips = removedTrips;

            return this;
        }
    }
}
