/*
 * Computes landscape rectangles for the dashboard's widgets as Dimensions objects, all derived
 * from the box returned by getDashboardDimensions. The speedometer comes first, and the trip and
 * system gauges take it as input. The max and average speed screens take the speedometer plus a
 * side gauge, the reset button takes the max screen, and the arches take a speed screen plus the
 * speedometer, so callers must build the boxes in that order. Gauge sizes come from the dashboard
 * height, so the round gauges stay square at any width.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme;

import lib.morkim.thunder.ui.Dimensions;

class TgsLandscapeDashboardDimension extends TgsDashboardDimension {

    @Override
    Dimensions speedoGaugeDimensions() {

        // Square of 96% of the height, centred horizontally with a 2% top margin; a 1000x500
        // dashboard at offset 0 gives a 480 box at x = (1000 - 480) / 2 = 260, y = 10.
        Dimensions dashboard = getDashboardDimensions();

        float width = dashboard.height * 0.960f;
        float height = dashboard.height * 0.960f;

        float offsetFromLeft = (dashboard.width - width) / 2;
        float x = dashboard.offsetX + offsetFromLeft;
        float y = dashboard.offsetY + dashboard.height * 0.020f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions tripGaugeDimensions(Dimensions speedoGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float length = sideGaugeSize(speedoGauge, dashboard);

        // Overlaps the speedometer's left edge by 60% of the side size, but stays at least 2% of
        // the height from the dashboard's left edge; with side 288 in the example, x = max(10, 260
        // - 172.8) = 87.2.
        float x = Math.max(dashboard.offsetX + dashboard.height * 0.020f,
                speedoGauge.offsetX - length * 0.6f);
        float y = dashboard.offsetY + dashboard.height * 0.020f;

        return new Dimensions(length, length, x, y, dashboard.orientation,
                dashboard.width, dashboard.height, dashboard.height * 0.04000002f);
    }

    @Override
    Dimensions systemGaugeDimensions(Dimensions speedoGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float length = sideGaugeSize(speedoGauge, dashboard);

        // Mirrors the trip gauge: it overlaps the speedometer's right edge by 40% of its size and
        // is capped so its right side stays 2% of the height inside the dashboard; the example
        // gives min(702, 624.8) = 624.8.
        float x = Math.min(
                dashboard.width - dashboard.height * 0.020f - length + dashboard. offsetX,
                speedoGauge.offsetX + speedoGauge.width - length * 0.4f);
        float y = dashboard.offsetY + dashboard.height * 0.020f;

        return new Dimensions(length, length, x, y, dashboard.orientation);
    }

    @Override
    float sideGaugeSize(Dimensions speedoGauge, Dimensions dashboard) {
        // Takes the smaller of 1.75 times the free space beside the speedometer and 60% of the
        // speedometer height plus the top offset; 1000x500 gives min(455, 288) = 288.
        return Math.min(((dashboard.width - speedoGauge.width) / 2) * 1.75f,
                ((dashboard.height * 0.960f)  + dashboard.offsetY) * 0.6f);
    }

    @Override
    Dimensions optionButtonDimensions() {

        Dimensions dashboard = getDashboardDimensions();

        float width = dashboard.width * 0.067f;
        float height = dashboard.height * 0.080f;

        float x = dashboard.width * 0.047f;
        float y = dashboard.height * 0.843f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions startStopButtonDimensions() {

        Dimensions dashboard = getDashboardDimensions();

        float height = dashboard.width * 0.14f;
        float width = dashboard.width * 0.14f;

        // The button is a square whose side is 14% of the width; dividing by the height turns it
        // into a height fraction so y leaves a 1% bottom margin: 140 / 500 = 0.28, y = 500 * 0.71
        // = 355, bottom at 495.
        float widthToHeightRatio = (width / dashboard .height);

        float x = dashboard.width * 0.850f;
        float y = dashboard.height * (1 - widthToHeightRatio - 0.010f);

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions maxSpeedScreenDimensions(Dimensions speedoGauge,
                                               Dimensions systemGauge) {

        Dimensions dashboard = getDashboardDimensions();

        // The speed screens are sized from the side gauges and sit 4% of the height below them.
        // The max screen starts just inside the speedometer's right edge.
        float height = systemGauge.height * 0.283f;
        float width = systemGauge.width * 0.306f;

        float x = speedoGauge.offsetX + speedoGauge.width - dashboard.height * 0.030f;
        float y = systemGauge.offsetY + systemGauge.height + dashboard.height * 0.040f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions avgSpeedScreenDimensions(Dimensions speedoGauge,
                                               Dimensions tripGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float height = tripGauge.height * 0.283f;
        float width = tripGauge.width * 0.306f;

        // Mirrors the max screen: its right edge sits 3% of the height inside the speedometer's
        // left edge, at the same height below the trip gauge.
        float x = speedoGauge.offsetX - width + dashboard.height * 0.030f;
        float y = tripGauge.offsetY + tripGauge.height + dashboard.height * 0.040f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions resetButtonDimensions(Dimensions maxSpeedScreen,
                                            Dimensions systemGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float height = systemGauge.height * 0.120f;
        float width = maxSpeedScreen.width * 0.600f;

        // Placed 6% of the height to the right of the max speed screen, with its top level with
        // the system gauge's bottom.
        float x = maxSpeedScreen.offsetX + maxSpeedScreen.width + dashboard.height * 0.060f;
        float y = systemGauge.offsetY + systemGauge.height - dashboard.height * 0.000f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions rightArchDimensions(Dimensions maxSpeedScreenDimensions,
                                          Dimensions speedoGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float width = calculateArchWidth(maxSpeedScreenDimensions);
        float height = calculateArchHeight(maxSpeedScreenDimensions);

        // Starts at 80% of the max screen's width and extends right; the left arch ends at 20% of
        // the average screen's width, so the two mirror each other.
        int x = (int) (maxSpeedScreenDimensions.offsetX + maxSpeedScreenDimensions.width * 0.8f);
        int y = calculateArchVerticalOffset(speedoGauge, dashboard);

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions leftArchDimensions(Dimensions avgSpeedScreenDimensions,
                                         Dimensions speedoGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float width = calculateArchWidth(avgSpeedScreenDimensions);
        float height = calculateArchHeight(avgSpeedScreenDimensions);

        // Subtracting the arch width makes this x the arch's left edge, so the arch lies to the
        // left of that point; the result is truncated to int.
        int x = (int) (avgSpeedScreenDimensions.offsetX + avgSpeedScreenDimensions.width * 0.2f - width);
        int y = calculateArchVerticalOffset(speedoGauge, dashboard);

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    private int calculateArchVerticalOffset(Dimensions speedoGauge,
                                                   Dimensions dashboard) {
        // Both arches share this y, truncated to int: a 480 speedometer on a 500 high dashboard
        // gives 480 - 6.5 = 473.5, which becomes 473.
        return (int) (speedoGauge.width - dashboard.height * 0.013f);
    }

    /**
     * Arches are 2.47 times the screen's width and 1.3 times its height; the portrait layout
     * applies these factors the other way round.
     */
    private float calculateArchWidth(Dimensions maxSpeedScreenDimensions) {
        return maxSpeedScreenDimensions.width * 2.470f;
    }

    private float calculateArchHeight(Dimensions maxSpeedScreenDimensions) {
        return maxSpeedScreenDimensions.height * 1.300f;
    }
}
