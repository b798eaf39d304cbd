/*
 * Enumerates the kinds of signal the model distinguishes, from magnetic through connectivity.
 */
package lib.morkim.thunder.model.trip;

public enum Signal {

    MAGNETIC, BATTERY, BATTERY_STATUS, SPEED, DISTANCE, LOCATION, GPS_STATE, MOTION, SIGNAL_STRENGTH, WIFI_CONNECTIVITY
}
