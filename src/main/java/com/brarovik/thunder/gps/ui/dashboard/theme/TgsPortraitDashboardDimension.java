/*
 * Computes portrait widget rectangles by swapping the roles of width and height used in the
 * landscape layout. The speedometer is a square of 96% of the dashboard width centred vertically,
 * the trip gauge sits above it at the right, and the system gauge sits below it at the left. Each
 * box comes from getDashboardDimensions and from boxes computed earlier. So the speedometer must
 * come first, then the side gauges, speed screens, reset button and arches, matching the
 * parameters each method takes.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme;

import lib.morkim.thunder.ui.Dimensions;

public class TgsPortraitDashboardDimension extends TgsDashboardDimension {

    @Override
    Dimensions speedoGaugeDimensions() {

        Dimensions dashboard = getDashboardDimensions();

        float width = dashboard.width * 0.960f;
        float height = dashboard.width * 0.960f;
        float x = dashboard.offsetX + dashboard.width * 0.020f;
        // Centring subtracts the width because the box is square; a 500x1000 dashboard at offset 0
        // gives a 480 box at x = 10, y = (1000 - 480) / 2 = 260.
        float y = dashboard.offsetY + (dashboard.height - width) / 2;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions tripGaugeDimensions(Dimensions speedoGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float length = sideGaugeSize(speedoGauge, dashboard);

        // Right-aligned with a 2% margin and overlapping the speedometer's top by 60% of its size:
        // side 288 gives x = 490 - 288 = 202 and y = max(10, 260 - 172.8) = 87.2.
        float x = dashboard.width * 0.980f - length + dashboard.offsetX;
        float y = Math.max(dashboard.offsetY + dashboard.width * 0.020f,
                speedoGauge.offsetY - length * 0.6f);

        // Height and width are passed in the reverse order of the landscape call, followed by 4%
        // of the width.
        return new Dimensions(length, length, x, y, dashboard.orientation,
                dashboard.height,
                dashboard.width,
                dashboard.width * 0.04000002f);
    }

    @Override
    Dimensions systemGaugeDimensions(Dimensions speedoGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float length = sideGaugeSize(speedoGauge, dashboard);

        float x = dashboard.offsetX + dashboard.width * 0.020f;
        // Overlaps the speedometer's bottom by 40% of its size, capped to stay 2% of the width
        // above the dashboard bottom: min(702, 624.8) = 624.8.
        float y = Math.min(
                dashboard.height - dashboard.width * 0.020f - length + dashboard.offsetY,
                speedoGauge.offsetY + speedoGauge.height - length * 0.4f);

        return new Dimensions(length, length, x, y, dashboard.orientation);
    }

    @Override
    float sideGaugeSize(Dimensions speedoGauge, Dimensions dashboard) {
        // Same rule as landscape with the axes swapped; 500x1000 gives min((1000 - 480) / 2 * 1.75
        // = 455, 480 * 0.6 = 288) = 288.
        return Math.min(((dashboard.height - speedoGauge.height) / 2) * 1.75f,
                ((dashboard.width * 0.960f)  + dashboard.offsetX) * 0.6f);
    }

    @Override
    Dimensions optionButtonDimensions() {

        Dimensions dashboard = getDashboardDimensions();

        float width = dashboard.width * 0.110f;
        float height = dashboard.height * 0.049f;

        float x = dashboard.width * 0.077f;
        float y = dashboard.height * 0.047f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions startStopButtonDimensions() {

        Dimensions dashboard = getDashboardDimensions();

        // Expresses 14% of the height as a fraction of the width so the square button follows the
        // landscape size rule: 1000 * 0.14 / 500 = 0.28, a 140 side at x = 0.71 * 500 = 355,
        // leaving a 1% right margin.
        float widthToHeightRatio = (dashboard.height * 0.14f / dashboard .width);

        float height = dashboard.width * widthToHeightRatio;
        float width = dashboard.width * widthToHeightRatio;

        float x = (1 - widthToHeightRatio - 0.010f) * dashboard.width;
        float y = dashboard.height * 0.850f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions maxSpeedScreenDimensions(Dimensions speedoGauge,
                                        Dimensions systemGauge) {

        Dimensions dashboard = getDashboardDimensions();

        // Sizes are swapped relative to landscape. The max screen sits 4% of the width right of
        // the system gauge.
        float height = systemGauge.height * 0.306f;
        float width = systemGauge.width * 0.283f;

        float x = systemGauge.offsetX + systemGauge.width + dashboard.width * 0.040f;
        // The top sits 3% of the width above the speedometer's bottom edge.
        float y = speedoGauge.offsetY + speedoGauge.height - dashboard.width * 0.030f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions avgSpeedScreenDimensions(Dimensions speedoGauge,
                                        Dimensions tripGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float height = tripGauge.height * 0.306f;
        float width = tripGauge.width * 0.283f;

        // Placed 4% of the width to the left of the trip gauge, with its bottom 3% of the width
        // below the speedometer's top.
        float x = tripGauge.offsetX - width - dashboard.width * 0.040f;
        float y = speedoGauge.offsetY - height + dashboard.width * 0.030f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions resetButtonDimensions(Dimensions maxSpeedScreen,
                                     Dimensions systemGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float height = maxSpeedScreen.height * 0.600f;
        float width = systemGauge.width * 0.120f;

        // Sits against the system gauge's right edge, 6% of the width below the max screen, with
        // height and width factors swapped relative to landscape.
        float x = systemGauge.offsetX + systemGauge.width;
        float y = maxSpeedScreen.offsetY + maxSpeedScreen.height + dashboard.width * 0.060f;

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions rightArchDimensions(Dimensions maxSpeedScreenDimensions,
                                   Dimensions speedoGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float width = calculateArchWidth(maxSpeedScreenDimensions);
        float height = calculateArchHeight(maxSpeedScreenDimensions);

        // The x comes from calculateArchHorizontalOffset, and the arch starts 80% of the way down
        // the max screen.
        int x = calculateArchHorizontalOffset(speedoGauge, dashboard);
        int y = (int) (maxSpeedScreenDimensions.offsetY + maxSpeedScreenDimensions.height * 0.8f);

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    @Override
    Dimensions leftArchDimensions(Dimensions avgSpeedScreenDimensions,
                                  Dimensions speedoGauge) {

        Dimensions dashboard = getDashboardDimensions();

        float width = calculateArchWidth(avgSpeedScreenDimensions);
        float height = calculateArchHeight(avgSpeedScreenDimensions);

        // Mirrors the right arch across the dashboard width: a 480 speedometer and a 500 wide
        // dashboard give an offset of 473, so x = 27 - width, truncated to int.
        int x = (int) (-width - calculateArchHorizontalOffset(speedoGauge, dashboard) + dashboard.width);
        // Ends at 20% of the average screen's height, so the arch extends upward from there.
        int y = (int) (avgSpeedScreenDimensions.offsetY + avgSpeedScreenDimensions.height * 0.2f - height);

        return new Dimensions(width, height, x, y, dashboard.orientation);
    }

    private int calculateArchHorizontalOffset(Dimensions speedoGauge,
                                              Dimensions dashboard) {
        // Truncated to int: 480 - 500 * 0.013 = 473.5 becomes 473.
        return (int) (speedoGauge.height - dashboard.width * 0.013f);
    }

    private float calculateArchHeight(Dimensions maxSpeedScreenDimensions) {
        // Here the 2.47 factor applies to height and the 1.3 factor to width, the reverse of
        // landscape.
        return maxSpeedScreenDimensions.height * 2.470f;
    }

    private float calculateArchWidth(Dimensions maxSpeedScreenDimensions) {
        return maxSpeedScreenDimensions.width * 1.300f;
    }
}
