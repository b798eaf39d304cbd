/*
 * Applies the theme's primary colour resource to the trip gauge. It is used for the compass fill,
 * every progress arc frame and the gauge's primary colour.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class FerrariTripGauge extends TripGauge {

    FerrariTripGauge(View view) {
        super(view);
    }

    @Override
    public void setProgressStyle(ProgressAlgorithmType type) {
        super.setProgressStyle(type);

        // Only the first fill colour is set for the compass. The inner and outer glow colours are
        // passed as 0, which is fully transparent in ARGB.
        compass.setFillColors(getColor(R.color.ferrariPrimary), 0, 0);
    }

    @Override
    protected void setProgressColors(ProgressArc arc) {
        arc.setFrameColor(getColor(R.color.ferrariPrimary));
        arc.setFillColors(ProgressArc.BAR_FILL_COLOR, ProgressArc.BAR_FILL_INNER_GLOW_COLOR, ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);
    }

    @Override
    protected int getPrimaryColor() {
        return getColor(R.color.ferrariPrimary);
    }

}
