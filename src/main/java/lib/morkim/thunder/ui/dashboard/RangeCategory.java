/*
 * Lists the four ordered range levels, from LOW to EXTRA_HIGH.
 */
package lib.morkim.thunder.ui.dashboard;

public enum RangeCategory {
    LOW, MEDIUM, HIGH, EXTRA_HIGH
}
