/*
 * Abstract layout for the volcano theme. It stores the whole dashboard box and declares one
 * rectangle method per part, which VolcanoDashboard.setDimensions calls after
 * setDashboardDimensions. Subclasses for each orientation supply the rectangles and the card size.
 * The shared scale and margin fractions are kept here.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.panel.DashboardDimension;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

public abstract class VolcanoDashboardDimension extends DashboardDimension {

    /**
     * Fractions of the dashboard box; for example, a scale of 0.76 with width 1000 gives 760.
     */
    static final float SPEED_GAUGE_MARGIN = 0.12f;

    protected static final float SPEED_GAUGE_SCALE = 0.76f;
    protected static final float OUTER_PROGRESS_SCALE = 0.95f;
    protected static final float SIDE_GAUGE_MARGIN = 0.02f;
    protected static final float TRIP_CARD_MARGIN = 0.05f;

    /**
     * Stays null until setDashboardDimensions runs, so rectangle methods that read it need that
     * call first.
     */
    private Dimensions dashboardDimensions;

    abstract float calculateCardSize(Dimensions dim, int orientation);

    @Override
    public void setDashboardDimensions(Dimensions dimensions) {
        this.dashboardDimensions = dimensions;
    }

    @Override
    public Dimensions getDashboardDimensions() {
        return dashboardDimensions;
    }

    abstract Dimensions speedoGaugeDimensions();

    abstract Dimensions startStopButtonDimensions();

    abstract ArcDimensions compassDimensions();

    abstract ArcDimensions batteryProgressDimensions();

    abstract ArcDimensions gpsProgressDimensions();

    abstract Dimensions maxSpeedCardDimensions();

    abstract Dimensions tripCardDimensions();

    abstract Dimensions temperatureCardDimensions();

    abstract Dimensions dateCardDimensions();

    abstract Dimensions optionButtonDimensions();

    abstract Dimensions resetButtonDimensions();
}
