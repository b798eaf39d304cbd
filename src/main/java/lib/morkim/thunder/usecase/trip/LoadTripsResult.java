/*
 * Result with a trip list, set by LoadTrips and GenerateAutoTrips, and one trip.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Result;

import java.util.List;

import lib.morkim.thunder.model.trip.Trip;

public class LoadTripsResult extends Result {

    public List<Trip> trips;
    public Trip trip;
}
