/*
 * Request carrying the trips that GenerateAutoTrips aggregates.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Request;

import java.util.List;

import lib.morkim.thunder.model.trip.Trip;

public class GenerateAutoTripRequest extends Request {

    /**
     * GenerateAutoTrips loops over this list without a null check, so it must be set through the
     * builder; an empty list yields aggregates with nothing accumulated.
     */
    List<Trip> trips;

    private GenerateAutoTripRequest(Builder builder) {
        super(builder);
        trips = builder.trips;
    }

    public static class Builder extends Request.Builder<Builder> {

        private List<Trip> trips;

        @Override
        public GenerateAutoTripRequest build() {
            return new GenerateAutoTripRequest(this);
        }

        public Builder trips(List<Trip> trips) {
            this.trips = trips;

            return this;
        }
    }
}
