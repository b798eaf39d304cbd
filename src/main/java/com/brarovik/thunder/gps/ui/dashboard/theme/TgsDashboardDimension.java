/*
 * Layout contract for themed dashboards. It stores the whole-dashboard dimensions and declares a
 * sizing method for each component. Several of these methods take previously computed sizes, so
 * subclasses can place components relative to the speedometer, trip gauge, system gauge and max
 * screen. The abstract methods are package-private, so only classes in this package can implement
 * or call them.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.panel.DashboardDimension;

public abstract class TgsDashboardDimension extends DashboardDimension {

    /**
     * Shared fractions for subclasses; this class itself does not read them.
     */
    protected static final float SPEED_GAUGE_MARGIN = 0.02f;
    protected static final float SPEED_GAUGE_SCALE = 0.96f;
    protected static final float SIDE_GAUGE_MARGIN = 0.020f;

    /**
     * Null until setDashboardDimensions runs. TgsDashboard sets it immediately after creating the
     * object.
     */
    private Dimensions dashboardDimensions;

    @Override
    public Dimensions getDashboardDimensions() {
        return dashboardDimensions;
    }

    @Override
    public void setDashboardDimensions(Dimensions dimensions) {
        this.dashboardDimensions = dimensions;
    }

    abstract Dimensions speedoGaugeDimensions();

    abstract Dimensions optionButtonDimensions();

    abstract Dimensions maxSpeedScreenDimensions(Dimensions speedoDimensions, Dimensions systemDimensions);

    abstract Dimensions avgSpeedScreenDimensions(Dimensions speedoDimensions, Dimensions tripDimension);

    abstract Dimensions resetButtonDimensions(Dimensions maxSpeedScreenDimensions, Dimensions systemDimensions);

    abstract float sideGaugeSize(Dimensions speedoDimensions, Dimensions systemDimensions);

    abstract Dimensions tripGaugeDimensions(Dimensions speedoDimensions);

    abstract Dimensions systemGaugeDimensions(Dimensions speedoDimensions);

    abstract Dimensions rightArchDimensions(Dimensions speedoDimension, Dimensions systemDimension);

    abstract Dimensions leftArchDimensions(Dimensions speedoDimension, Dimensions systemDimension);

    abstract Dimensions startStopButtonDimensions();
}
