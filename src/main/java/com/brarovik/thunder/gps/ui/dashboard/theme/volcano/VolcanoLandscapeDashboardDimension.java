/*
 * Places each volcano dashboard element when the dashboard is wider than tall, deriving sizes from
 * its height so elements stay square and fit vertically. Each method reads getDashboardDimensions
 * afresh and builds a new square, most of them centred on the dashboard. The three arcs share one
 * square at 90% of the height and differ only in their numeric arc arguments. Card and max-speed
 * squares can be larger than the height and spill past the top and bottom.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

public class VolcanoLandscapeDashboardDimension extends VolcanoDashboardDimension {

    /**
     * A square of 76% of the height, centred horizontally, with 12% of the height above and below:
     * height 1000 and width 2000 give side 760 at x offset 620 and y offset 120.
     */
    Dimensions speedoGaugeDimensions() {
        Dimensions dimensions = getDashboardDimensions();
        return new Dimensions(
                dimensions.height * .76f,
                dimensions.height * .76f,
                dimensions.offsetX + (dimensions.width - (dimensions.height * .76f)) / 2,
                dimensions.offsetY + dimensions.height * .12f,
                dimensions.orientation);
    }

    /**
     * A square of 90% of the height centred both ways, with 5% of that side as the next argument,
     * so height 1000 gives side 900 and 45.
     */
    ArcDimensions batteryProgressDimensions() {
        Dimensions dimensions = getDashboardDimensions();

        float newWidthHeight = dimensions.height * 0.9f;
        Dimensions newDimensions = new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + (dimensions.width - newWidthHeight) / 2,
                dimensions.offsetY + (dimensions.height - newWidthHeight) / 2,
                dimensions.orientation);

        return new ArcDimensions(newDimensions, newDimensions.width * .05f, 35.f, -70.f, 1);
    }

    ArcDimensions gpsProgressDimensions() {
        Dimensions dimensions = getDashboardDimensions();

        float newWidthHeight = dimensions.height * 0.9f;
        Dimensions newDimensions = new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + (dimensions.width - newWidthHeight) / 2,
                dimensions.offsetY + (dimensions.height - newWidthHeight) / 2,
                dimensions.orientation);

        return new ArcDimensions(newDimensions, newDimensions.width * .05f, 145.f, 70.f, 1);
    }

    ArcDimensions compassDimensions() {
        Dimensions dimensions = getDashboardDimensions();

        float newWidthHeight = dimensions.height * 0.9f;
        Dimensions newDimensions = new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + (dimensions.width - newWidthHeight) / 2,
                dimensions.offsetY + (dimensions.height - newWidthHeight) / 2,
                dimensions.orientation);

        return new ArcDimensions(newDimensions, newDimensions.width * .05f, -130.f, 80.f, 1);
    }

    /**
     * Twice the speedometer side, so height 1000 gives a 1520 square whose top starts 260 above
     * the dashboard's top.
     */
    Dimensions maxSpeedCardDimensions() {
        Dimensions dimensions = getDashboardDimensions();
        float newWidthHeight = dimensions.height * 0.76f * 2;

        return new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + (dimensions.width - newWidthHeight) / 2,
                dimensions.offsetY + (dimensions.height - newWidthHeight) / 2,
                dimensions.orientation);
    }

    Dimensions tripCardDimensions() {
        Dimensions dimensions = getDashboardDimensions();
        float newWidthHeight = calculateCardSize(dimensions, 35);

        return new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + (dimensions.width - newWidthHeight) / 2,
                dimensions.offsetY + (dimensions.height - newWidthHeight) / 2,
                dimensions.orientation);
    }

    Dimensions dateCardDimensions() {

        Dimensions dimensions = getDashboardDimensions();
        float newWidthHeight = calculateCardSize(dimensions, 40);

        return new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + (dimensions.width - newWidthHeight) / 2,
                dimensions.offsetY + (dimensions.height - newWidthHeight) / 2,
                dimensions.orientation);
    }

    Dimensions temperatureCardDimensions() {

        Dimensions dimensions = getDashboardDimensions();
        float newWidthHeight = calculateCardSize(dimensions, 38);

        return new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + (dimensions.width - newWidthHeight) / 2,
                dimensions.offsetY + (dimensions.height - newWidthHeight) / 2,
                dimensions.orientation);
    }

    /**
     * Takes a right triangle with half the height as one leg and the given angle opposite it, so
     * the hypotenuse is half-height divided by sin(angle); it doubles that, caps it at the width
     * and subtracts 5% of the height.
     */
    @Override
    protected float calculateCardSize(Dimensions dimensions, int angle) {

        double sideA = dimensions.height / 2.0f;
        double angleInRadian = Math.toRadians(angle);
        double sideH = sideA / Math.tan(angleInRadian);
        double sideB = Math.sqrt(sideA * sideA + sideH * sideH);

        // Height 1000, width 2000, angle 35: legs 500 and about 714, hypotenuse about 872, doubled
        // 1743, minus 50 gives about 1693; angle 40 gives about 1506 and 38 about 1574, so smaller
        // angles give larger cards.
        float newWidthHeight = Math.min(dimensions.width, (float) sideB * 2) - dimensions.height * 0.05f;
        return newWidthHeight;
    }

    public Dimensions startStopButtonDimensions() {

        Dimensions dimensions = getDashboardDimensions();
        // The button side as a fraction of the height, used to lift the button so its bottom sits
        // 1% of the height above the bottom: width 2000 and height 1000 give side 280, y 710 and x
        // 1700.
        float buttonSizeRatio = dimensions.width * .14f / dimensions.height;

        return new Dimensions(
                dimensions.width * .14f,
                dimensions.width * .14f,
                dimensions.width * .85f,
                dimensions.height * (1 - (buttonSizeRatio) - .01f),
                dimensions.orientation);
    }

    Dimensions optionButtonDimensions() {

        // A 6.7%-by-8% rectangle near the bottom-left whose bottom edge lands 97.3% of the height
        // down; dashboard offsets are not added.
        Dimensions dimensions = getDashboardDimensions();
        return new Dimensions(dimensions.width * .067f,
                dimensions.height * .08f,
                dimensions.width * .027f,
                dimensions.height * .893f,
                dimensions.orientation);
    }

    Dimensions resetButtonDimensions() {

        Dimensions dimensions = getDashboardDimensions();
        float newWidthHeight = dimensions.width * 0.08f;
        // Left edge of the speedometer gauge relative to the dashboard; subtracting half the side
        // centres the button on that edge, 4% of the height from the top.
        float offsetX = (dimensions.width - (dimensions.height * .76f)) / 2;

        return new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + offsetX - newWidthHeight / 2,
                dimensions.offsetY + dimensions.height * .04f,
                dimensions.orientation);


    }
}
