/*
 * Result subtype that carries a list of trips in a public, mutable field.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Result;

import java.util.List;

import lib.morkim.thunder.model.trip.Trip;

public class TripResult extends Result {

    public List<Trip> trips;

}
