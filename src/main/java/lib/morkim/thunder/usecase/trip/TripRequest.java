/*
 * Request subtype that carries a list of trips, filled in through a chainable generic builder.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Request;

import java.util.Collections;
import java.util.List;

import lib.morkim.thunder.model.trip.Trip;

public class TripRequest extends Request {

    List<Trip> trips;

    TripRequest(Builder builder) {
        super(builder);

        // The builder's list is assigned, not copied, so the request and the builder refer to the
        // same list.
        this.trips = builder.trips;
    }

    public static class Builder<T extends Builder> extends Request.Builder<T> {

        private List<Trip> trips;

        public TripRequest build() {
            return new TripRequest(this);
        }

        public T trips(List<Trip> trips) {
            this.trips = trips;
            // The unchecked cast returns the concrete builder type T, so setters defined on a
            // subclass builder stay callable after this one in a chain.
            return (T) this;
        }

        public T trips(Trip trip) {
            // Wraps a single trip as an immutable one-element list.
            this.trips = Collections.singletonList(trip);
            return (T) this;
        }

    }

}
