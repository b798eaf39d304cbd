/*
 * Combines an analog needle speedometer with two text fields, one showing speed and one showing
 * distance. The constructor gets both fields from subclass factory methods. Each static and
 * dynamic draw pass, and each connector plug, runs on the base gauge first and then on the speed
 * field and the distance field. The needle's target is the connector's current speed.
 */
package com.brarovik.thunder.gps.ui.dashboard.speedo;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;

import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.gauge.AnalogGauge;
import lib.morkim.thunder.ui.gauge.SignalField;

public abstract class AnalogDigitalSpeedo extends AnalogGauge {

    protected SignalField digitalSpeed,
                          odometer;


    /**
     * The two factory methods run inside this constructor, before any subclass field initialisers,
     * so an override must not depend on fields declared in the subclass.
     */
    public AnalogDigitalSpeedo(View mainView) {
        super(mainView);

        digitalSpeed = createDigitalSpeed();

        odometer = createOdometer();
    }


    protected abstract SignalField createDigitalSpeed();
    protected abstract SignalField createOdometer();


    protected abstract float[] fontSizes();
    protected abstract int rangePerLabel();
    protected abstract int notchesPerLabel();
    protected abstract Typeface labelFont();


    /**
     * The speed unit is handed only to the digital field, and super is not called, so the base
     * gauge never receives it.
     */
    @Override
    public void setUnit(String unit) {
        digitalSpeed.setUnit(unit);
    }

    public void setDistanceUnit(String unit) {
        odometer.setUnit(unit);
    }


    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);
        digitalSpeed.drawStatic(canvas);
        odometer.drawStatic(canvas);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        super.drawDynamic(canvas);
        digitalSpeed.drawDynamic(canvas);
        odometer.drawDynamic(canvas);
    }


    @Override
    public float getTarget() {
        return connector.getSpeed();
    }


    @Override
    public void plug(DashboardConnector connector) {
        super.plug(connector);

        digitalSpeed.plug(connector);
        odometer.plug(connector);
    }


    /**
     * One notch's share of a label interval, for example 20 per label over 4 notches gives 5.0.
     * Double division keeps fractions such as 20/3 ≈ 6.67. Zero notches gives Infinity, or NaN if
     * the range is also zero.
     */
    protected double rangePerNotch() {
        int rpl = rangePerLabel();
        int npl = notchesPerLabel();

        return ((double) rpl) / ((double) npl);
    }
}
