/*
 * Assembles the main speedometer from a red outer circle, a large digital speed readout, a
 * progress arc whose scale depends on the unit system and range category, and an odometer. The
 * range category and unit system must be set before createComponents builds the children. Every
 * later call (setDimensions, plug, drawing, units, limits and masks) forwards to those children.
 * Speed comes from the plugged connector, and danger-zone thresholds reach the arc and the readout
 * through the listener list.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DangerZoneComponent;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.dashboard.RangeCategory;
import lib.morkim.thunder.ui.dashboard.SpeedLimitChangeListener;
import lib.morkim.thunder.ui.dashboard.panel.DashboardUnitSystem;
import lib.morkim.thunder.ui.gauge.Gauge;
import lib.morkim.thunder.ui.gauge.SignalField;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.Seekable;

class SpeedGauge extends Gauge implements Seekable, DangerZoneComponent {

    private DigitalSpeed digitalSpeed;
    private SpeedProgress speedProgress;
    private SignalField odometer;

    private Paint paint = new Paint();
    private RangeCategory rangeCategory;
    private DashboardUnitSystem dashboardUnitSystem;

    SpeedGauge(View getView) {
        super(getView);

        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
    }

    @Override
    public void createComponents() {
        // setRangeCategory and setDashboardUnitSystem must run first, because a switch on a null
        // enum throws NullPointerException and the arc keeps whatever range category it receives
        // here.
        digitalSpeed = new DigitalSpeed(mainView);

        speedProgress = createSpeedProgress();
        speedProgress.setRangeCategory(rangeCategory);

        odometer = new VolcanoOdometer(mainView);
    }

    private SpeedProgress createSpeedProgress() {
        switch (dashboardUnitSystem) {
            case MILES:
                return new SpeedProgressImperial(mainView);
            case METERS:
                return new SpeedProgressMetric(mainView);
            case KNOTS:
                return new SpeedProgressNautical(mainView);
            // Any unit system other than miles, meters or knots gets the kilometre scale.
            default:
                return new SpeedProgressKiloMetric(mainView);
        }
    }

    @Override
    public void setUnit(String unit) {
        digitalSpeed.setUnit(unit);
    }

    public void setDistanceUnit(String unit) {
        odometer.setUnit(unit);
    }

    public void setLimit(double limit) {
        speedProgress.setLimit(limit);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The readout gets a box covering the whole gauge and places its text by fractions of it.
        digitalSpeed.setDimensions(new Dimensions(
                dimensions.width,
                dimensions.height,
                dimensions.offsetX,
                dimensions.offsetY,
                dimensions.orientation));

        speedProgress.setDimensions(new ArcDimensions(
                dimensions,
                dimensions.width * 0.06f,
                130f,
                280f,
                0.9f));

        // For a 1000×1000 box at the origin, the odometer takes 300×200 at (290, 670), below the
        // digital reading.
        odometer.setDimensions(new Dimensions(
                dimensions.width * 0.3f,
                dimensions.height * 0.2f,
                dimensions.offsetX + dimensions.width * 0.29f,
                dimensions.offsetY + dimensions.height * 0.67f,
                dimensions.orientation));
    }

    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);

        // The 10-wide stroke is centred on radius width/2, so half of it falls outside the box.
        canvas.drawCircle(
                dimensions.offsetX + dimensions.width / 2f,
                dimensions.offsetY + dimensions.height / 2f,
                dimensions.width / 2f,
                paint);

        digitalSpeed.drawStatic(canvas);
        speedProgress.drawStatic(canvas);
        odometer.drawStatic(canvas);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        super.drawDynamic(canvas);

        digitalSpeed.drawDynamic(canvas);
        speedProgress.drawDynamic(canvas);
        odometer.drawDynamic(canvas);
    }

    @Override
    public void plug(DashboardConnector dashboardConnector) {
        super.plug(dashboardConnector);

        digitalSpeed.plug(dashboardConnector);
        speedProgress.plug(dashboardConnector);
        odometer.plug(dashboardConnector);
    }

    @Override
    public int range() {
        // Same values as the kilometre arc; the number printed on the arc comes from the
        // SpeedProgress subclass's own range(), not from this method. A null category throws
        // NullPointerException.
        switch (rangeCategory) {
            case MEDIUM:
                return 120;
            case LOW:
                return 40;
            case EXTRA_HIGH:
                return 320;
            default:
                return 240;
        }
    }

    @Override
    public float getTarget() {
        return connector.getSpeed();
    }

    /**
     * Only the readout and the odometer get the mask; the arc is left out.
     */
    public void setOuterGlowMask(BlurMaskFilter filter) {
        digitalSpeed.setOuterGlowMask(filter);
        odometer.setOuterGlowMask(filter);
    }

    public void setInnerGlowMask(BlurMaskFilter filter) {
        digitalSpeed.setInnerGlowMask(filter);
        odometer.setInnerGlowMask(filter);
    }

    @Override
    public List<SpeedLimitChangeListener> getDangerZoneListeners() {
        // A new list is built on each call; the odometer is not included, so only the arc and the
        // readout react to threshold changes.
        List<SpeedLimitChangeListener> listeners = new ArrayList<SpeedLimitChangeListener>();
        listeners.add(speedProgress);
        listeners.add(digitalSpeed);
        return listeners;
    }

    public void setRangeCategory(RangeCategory rangeCategory) {
        this.rangeCategory = rangeCategory;
    }

    public void setDashboardUnitSystem(DashboardUnitSystem dashboardUnitSystem) {
        this.dashboardUnitSystem = dashboardUnitSystem;
    }
}
