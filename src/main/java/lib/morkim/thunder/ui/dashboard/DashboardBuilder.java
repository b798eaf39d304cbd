/*
 * Supplies the unit system that a dashboard is built with.
 */
package lib.morkim.thunder.ui.dashboard;

import lib.morkim.thunder.ui.dashboard.panel.DashboardUnitSystem;

public interface DashboardBuilder {
    DashboardUnitSystem getDashboardUnitSystem();
}
