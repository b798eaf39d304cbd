/*
 * Unit systems a dashboard can be configured with through its builder.
 */
package lib.morkim.thunder.ui.dashboard.panel;

public enum DashboardUnitSystem {
    KILO_METERS, MILES, METERS, KNOTS
}
