/*
 * Base for per-layout dimension holders. It gives subclasses shared scale and margin constants for
 * speed and side gauges, and keeps the whole dashboard's Dimensions.
 */
package lib.morkim.thunder.ui.dashboard.panel;

import lib.morkim.thunder.ui.Dimensions;

public abstract class DashboardDimension {

    protected final static float SPEED_GAUGE_SCALE = 0.96f;
    protected final static float SPEED_GAUGE_MARGIN = 0.02f;

    protected final static float SIDE_GAUGE_MARGIN = 0.02f;

    private Dimensions dashboardDimensions;

    public Dimensions getDashboardDimensions() {
        return dashboardDimensions;
    }

    public void setDashboardDimensions(Dimensions dashboardDimensions) {
        this.dashboardDimensions = dashboardDimensions;
    }
}
