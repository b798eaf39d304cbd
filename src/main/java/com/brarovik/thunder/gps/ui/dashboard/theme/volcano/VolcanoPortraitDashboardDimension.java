/*
 * Mirrors the landscape layout for a dashboard taller than wide: sizes come from the width, and
 * the gauge, arcs and cards are centred on the dashboard, the gauge leaving 12% of the width on
 * each side. The controls move instead: the option button sits at the top-left, the reset button
 * against the right edge and the start/stop button near the bottom-right. Card and max-speed
 * squares can be wider than the dashboard and spill past both sides.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

public class VolcanoPortraitDashboardDimension extends VolcanoDashboardDimension {

    /**
     * Width 1000 and height 2000 give a 760 square at x offset 120 and y offset 620.
     */
    Dimensions speedoGaugeDimensions() {
        Dimensions dimensions = getDashboardDimensions();
        return new Dimensions(
                dimensions.width * .76f,
                dimensions.width * .76f,
                dimensions.offsetX + (dimensions.width * .12f),
                dimensions.offsetY + (dimensions.height - (dimensions.width * .76f)) / 2,
                dimensions.orientation);
    }

    /**
     * A square of 90% of the width centred both ways, with 5% of that side as the next argument;
     * the three arcs differ only in their numeric arc arguments.
     */
    ArcDimensions batteryProgressDimensions() {
        Dimensions dimensions = getDashboardDimensions();

        float newWidthHeight = dimensions.width * 0.9f;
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

        float newWidthHeight = dimensions.width * 0.9f;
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

        float newWidthHeight = dimensions.width * 0.9f;
        Dimensions newDimensions = new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + (dimensions.width - newWidthHeight) / 2,
                dimensions.offsetY + (dimensions.height - newWidthHeight) / 2,
                dimensions.orientation);

        return new ArcDimensions(newDimensions, newDimensions.width * .05f, -130.f, 80.f, 1);
    }

    /**
     * 1.52 times the width, so width 1000 gives a 1520 square starting 260 left of the dashboard.
     */
    Dimensions maxSpeedCardDimensions() {
        Dimensions dimensions = getDashboardDimensions();
        float newWidthHeight = dimensions.width * 0.76f * 2;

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
     * The same triangle as the landscape layout, with half the width as the leg; the result is
     * capped by the height and reduced by 5% of the width.
     */
    @Override
    protected float calculateCardSize(Dimensions dimensions, int angle) {

        double sideA = dimensions.width / 2.0f;
        double angleInRadian = Math.toRadians(angle);
        double sideH = sideA / Math.tan(angleInRadian);
        double sideB = Math.sqrt(sideA * sideA + sideH * sideH);

        // Width 1000, height 2000, angle 35: hypotenuse about 872, doubled 1743 (under the 2000
        // cap), minus 50 gives about 1693, so the card starts about 347 left of the dashboard. An
        // angle of 0 makes the tangent zero and the hypotenuse infinite, so the height cap
        // decides.
        float newWidthHeight = Math.min(dimensions.height, (float) sideB * 2) - dimensions.width * 0.05f;
        return newWidthHeight;
    }

    public Dimensions startStopButtonDimensions() {

        Dimensions dimensions = getDashboardDimensions();
        // The side is 14% of the height, and the ratio turns it into a fraction of the width so
        // the right edge sits 1% of the width from the right: width 1000 and height 2000 give side
        // 280, x 710 and y 1700.
        float buttonSizeRatio = dimensions.height * .14f / dimensions.width;

        return new Dimensions(
                dimensions.height * .14f,
                dimensions.height * .14f,
                dimensions.width * (1 - (buttonSizeRatio) - .01f),
                dimensions.height * .85f,
                dimensions.orientation);
    }

    Dimensions optionButtonDimensions() {

        Dimensions dimensions = getDashboardDimensions();
        // An 11%-by-4.9% rectangle set 2.7% in from the top-left corner; dashboard offsets are not
        // added.
        return new Dimensions(dimensions.width * .11f,
                dimensions.height * .049f,
                dimensions.width * .027f,
                dimensions.height * .027f,
                dimensions.orientation);
    }

    Dimensions resetButtonDimensions() {

        Dimensions dimensions = getDashboardDimensions();
        float newWidthHeight = dimensions.height * 0.08f;
        // Top edge of the speedometer gauge relative to the dashboard; subtracting half the side
        // centres the button on that edge, while its x puts its right edge on the dashboard's
        // right edge.
        float offsetY = (dimensions.height - (dimensions.width * .76f)) / 2;

        return new Dimensions(
                newWidthHeight,
                newWidthHeight,
                dimensions.offsetX + dimensions.width - newWidthHeight,
                dimensions.offsetY + offsetY - newWidthHeight / 2,
                dimensions.orientation);


    }
}
