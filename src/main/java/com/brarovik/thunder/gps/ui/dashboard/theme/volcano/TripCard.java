/*
 * A data card that hosts two child signal fields, a distance readout and a duration readout, and
 * passes each lifecycle call on to both. Layout, glow masks, connector plugging and drawing reach
 * the children through this card, so the dashboard deals only with the card itself. The card's own
 * value and unit text stay empty. A unit given to setUnit goes only to the distance field.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.content.res.Configuration;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.gauge.SignalField;

class TripCard extends DataCard {

    private final SignalField distance;
    private final SignalField duration;

    TripCard(View view) {
        super(view);

        // The card's own arc uses the theme color from VolcanoDashboard.
        mainPaint.setColor(VolcanoDashboard.MAIN_COLOR);
        distance = new VolcanoDistance(view);
        duration = new VolcanoDuration(view);

        unitField.text = "";
    }

    /**
     * Only the distance child receives the unit; the card's own unit field keeps its empty text.
     */
    @Override
    public void setUnit(String unit) {
        distance.setUnit(unit);
    }

    @Override
    protected float startAngle() {
        return dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? -175 : -85;
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Each child gets a box a quarter of the card wide and 14% of it tall. In landscape both
        // sit at the card's left edge, distance 33% down. In portrait distance sits at 51% across
        // and 10% down, so a 400x300 card at offset (0,0) puts its box at (204, 30).
        distance.setDimensions(new Dimensions(
                dimensions.width * 0.25f,
                dimensions.height * 0.14f,
                dimensions.offsetX + dimensions.width * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 0.51f),
                dimensions.offsetY + dimensions.height * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.33f : 0.1f),
                dimensions.orientation)
        );

        // Duration sits just below distance: 38% down in landscape, or 50% across and 15% down in
        // portrait, so the same 400x300 card puts it at (200, 45).
        duration.setDimensions(new Dimensions(
                dimensions.width * 0.25f,
                dimensions.height * 0.14f,
                dimensions.offsetX + dimensions.width * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0f : 0.5f),
                dimensions.offsetY + dimensions.height * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.38f : 0.15f),
                dimensions.orientation)
        );

        // Unit text size is 2% of the card width, so a 400-wide card gets size 8.
        unitField.paint.setTextSize(dimensions.width * 0.02f);
        unitField.paint.setColor(VolcanoDashboard.MAIN_COLOR);
    }

    @Override
    protected float spanAngle() {
        return 30f;
    }

    public void setTripTag(String tag) {

    }

    /**
     * Children are drawn before the card's own static layer, so the card's static art covers
     * theirs. In drawDynamic the order is reversed and the children's values end up on top.
     */
    @Override
    public void drawStatic(Canvas canvas) {
        distance.drawStatic(canvas);
        duration.drawStatic(canvas);

        super.drawStatic(canvas);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        super.drawDynamic(canvas);
        distance.drawDynamic(canvas);
        duration.drawDynamic(canvas);
    }

    /**
     * The children need the connector as well; the distance field reads its value from it in
     * getStringValue.
     */
    @Override
    public void plug(DashboardConnector connector) {
        super.plug(connector);

        distance.plug(connector);
        duration.plug(connector);
    }

    @Override
    public void setOuterGlowMask(BlurMaskFilter maskFilter) {
        super.setOuterGlowMask(maskFilter);
        distance.setOuterGlowMask(maskFilter);
        duration.setOuterGlowMask(maskFilter);
    }

    @Override
    public void setInnerGlowMask(BlurMaskFilter maskFilter) {
        super.setInnerGlowMask(maskFilter);
        distance.setInnerGlowMask(maskFilter);
        duration.setInnerGlowMask(maskFilter);
    }

    @Override
    public String getStringValue() {
        return "";
    }

    @Override
    protected float size() {
        return 0.28f;
    }
}
