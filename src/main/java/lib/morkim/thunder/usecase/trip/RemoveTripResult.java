/*
 * Adds whether the trips were deleted from the database or only detached.
 */
package lib.morkim.thunder.usecase.trip;

public class RemoveTripResult extends TripResult {

    public boolean deleted;
}
