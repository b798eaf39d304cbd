/*
 * Lists the two clock display formats.
 */
package lib.morkim.thunder.model.time;

public enum TimeFormat {

    TWELVE_HOUR, TWENTY_FOUR_HOUR
}
