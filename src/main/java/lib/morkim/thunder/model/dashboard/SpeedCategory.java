/*
 * Enumerates four speed categories, in ordinal order HIGHWAY, CYCLING, CITY, RACING.
 */
package lib.morkim.thunder.model.dashboard;

public enum SpeedCategory {
    HIGHWAY,
    CYCLING,
    CITY,
    RACING
}
