/*
 * Lists the three trip control modes AUTO, MANUAL and DOCK.
 */
package lib.morkim.thunder.model.trip;

public enum TripControl {

    AUTO, MANUAL, DOCK;

}
