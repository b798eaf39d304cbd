/*
 * Holds the TripControl that ChangeTripStartStop stored, sent to subscribers.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Result;

import lib.morkim.thunder.model.trip.TripControl;

public class ChangeTripStartStopResult extends Result {

    public TripControl option;
}
