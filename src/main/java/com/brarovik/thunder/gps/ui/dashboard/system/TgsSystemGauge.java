/*
 * Extends the library system gauge with a GPS signal progress arc. The arc is created in
 * createComponents. After the base gauge, it is drawn on each static and dynamic pass, placed
 * according to orientation, plugged into the same connector and given the same progress style.
 * createComponents must run before the other overrides, because they all use the arc.
 */
package com.brarovik.thunder.gps.ui.dashboard.system;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.dashboard.system.SystemGauge;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithm;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmFactory;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

public class TgsSystemGauge extends SystemGauge {

    /**
     * Null until createComponents runs.
     */
    protected ProgressArc gpsSignal;


    public TgsSystemGauge(View mainView) {
        super(mainView);
    }

    @Override
    public void createComponents() {
        super.createComponents();

        gpsSignal = new GpsSignalProgressArc(mainView);
    }


    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);
        gpsSignal.drawStatic(canvas);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        super.drawDynamic(canvas);
        gpsSignal.drawDynamic(canvas);
    }


    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Both orientations pass 5% of the width and 0.78 in the same ArcDimensions slots. Only
        // the two middle values (-30, -90 in landscape versus 110, 90 otherwise) and the direction
        // sign (-1 versus 1) differ.
        if (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gpsSignal.setDimensions(new ArcDimensions(dimensions, dimensions.width * 0.05f, -30, -90, 0.78f));
            gpsSignal.setDirection(-1);
        } else {
            gpsSignal.setDimensions(new ArcDimensions(dimensions, dimensions.width * 0.05f, 110, 90, 0.78f));
            gpsSignal.setDirection(1);
        }
    }

    @Override
    public void plug(DashboardConnector connector) {
        super.plug(connector);

        gpsSignal.plug(connector);
    }

    @Override
    public void setProgressStyle(ProgressAlgorithmType style) {
        super.setProgressStyle(style);

        // The arc's current algorithm goes to the factory along with the new style, and the
        // factory's result then replaces it.
        ProgressAlgorithm alg = gpsSignal.getDrawProgressAlgorithm();
        ProgressAlgorithm progressAlgorithm = ProgressAlgorithmFactory.create(style, alg);

        gpsSignal.setDrawProgressAlgorithm(progressAlgorithm);
    }
}
