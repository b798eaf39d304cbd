/*
 * Builds a date-and-time card from the DataCard ring segment plus four child fields for time,
 * weekday, day of month and month, each placed inside the same gauge box. Calls to plug,
 * setDimensions, both draw passes and the glow masks are handled by the card first and then
 * forwarded to each child. The children therefore share the card's connector and masks. The card
 * reports an empty value and no unit, so all of its visible text comes from the children.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.content.res.Configuration;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.gauge.SignalField;

class DateCard extends DataCard {

    private SignalField time;
    private SignalField month;
    private SignalField dayOfWeek;
    private SignalField dayOfMonth;

    DateCard(View getView) {
        super(getView);

        time = new VolcanoTime(getView);
        dayOfWeek = new VolcanoDayOfWeek(getView);
        dayOfMonth = new VolcanoDayOfMonth(getView);
        month = new VolcanoMonth(getView);

        // Empty unit text, so the card's own unit label draws nothing.
        unitField.text = "";
    }

    @Override
    public String getStringValue() {
        return "";
    }

    @Override
    protected float size() {
        // The ring is 23.7% of the width thick: for a width of 1000 the inner arc is inset 237 on
        // each side.
        return 0.237f;
    }

    @Override
    protected float startAngle() {
        // Android angles run clockwise from three o'clock, so portrait puts the 35° segment
        // between -130° and -95°, near the top just left of centre, and landscape puts it between
        // 140° and 175° on the left.
        return dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 140f : -130f;
    }

    @Override
    protected float spanAngle() {
        return 35f;
    }

    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);

        // The children draw after the card's ring, so their text sits on top of it.
        time.drawStatic(canvas);
        dayOfWeek.drawStatic(canvas);
        dayOfMonth.drawStatic(canvas);
        month.drawStatic(canvas);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        super.drawDynamic(canvas);

        time.drawDynamic(canvas);
        dayOfWeek.drawDynamic(canvas);
        dayOfMonth.drawDynamic(canvas);
        month.drawDynamic(canvas);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Each child box is a fraction of the whole gauge box, with its own anchors per
        // orientation: for a 1000×1000 box at the origin, the time field is 300×70 at (390, 90) in
        // portrait and at (100, 620) in landscape.
        time.setDimensions(new Dimensions(
                dimensions.width * 0.3f,
                dimensions.height * 0.07f,
                dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.offsetX + dimensions.width * 0.10f : dimensions.offsetX + dimensions.width * 0.39f,
                dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.offsetY + dimensions.height * 0.62f : dimensions.offsetY + dimensions.height * 0.09f,
                dimensions.orientation));

        dayOfWeek.setDimensions(new Dimensions(
                dimensions.width * 0.21f,
                dimensions.height * 0.07f,
                dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.offsetX + dimensions.width * 0.095f : dimensions.offsetX + dimensions.width * 0.285f,
                dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.offsetY + dimensions.height * 0.7f : dimensions.offsetY + dimensions.height * 0.18f,
                dimensions.orientation));

        dayOfMonth.setDimensions(new Dimensions(
                dimensions.width * 0.42f,
                dimensions.height * 0.07f,
                dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.offsetX + dimensions.width * 0.16f : dimensions.offsetX + dimensions.width * 0.35f,
                dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.offsetY + dimensions.height * 0.71f : dimensions.offsetY + dimensions.height * 0.19f,
                dimensions.orientation));

        month.setDimensions(new Dimensions(
                dimensions.width * 0.18f,
                dimensions.height * 0.07f,
                dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.offsetX + dimensions.width * 0.18f : dimensions.offsetX + dimensions.width * 0.37f,
                dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.offsetY + dimensions.height * 0.65f : dimensions.offsetY + dimensions.height * 0.135f,
                dimensions.orientation));

        backgroundId = R.drawable.general_gauge;
    }

    @Override
    public void plug(DashboardConnector dashboardConnector) {
        super.plug(dashboardConnector);

        // Each child reads its own data from the connector, so each one needs to be plugged with
        // the same connector as the card.
        time.plug(dashboardConnector);
        dayOfWeek.plug(dashboardConnector);
        dayOfMonth.plug(dashboardConnector);
        month.plug(dashboardConnector);
    }

    @Override
    public void setOuterGlowMask(BlurMaskFilter filter) {
        super.setOuterGlowMask(filter);

        time.setOuterGlowMask(filter);
        dayOfMonth.setOuterGlowMask(filter);
        dayOfWeek.setOuterGlowMask(filter);
        month.setOuterGlowMask(filter);
    }

    @Override
    public void setInnerGlowMask(BlurMaskFilter filter) {
        super.setInnerGlowMask(filter);

        time.setInnerGlowMask(filter);
        dayOfMonth.setInnerGlowMask(filter);
        dayOfWeek.setInnerGlowMask(filter);
        month.setInnerGlowMask(filter);
    }
}
