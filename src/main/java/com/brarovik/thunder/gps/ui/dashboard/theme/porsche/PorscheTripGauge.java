/*
 * Gives the trip gauge's progress arc a primary frame with primary, glow, primary fill, and
 * reports primary as the gauge's main colour.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class PorscheTripGauge extends TripGauge {

    PorscheTripGauge(View mainView) {
        super(mainView);
    }

    @Override
    protected void setProgressColors(ProgressArc progressArc) {
        progressArc.setFrameColor(getColor(R.color.porschePrimary));
        progressArc.setFillColors(
                getColor(R.color.porschePrimary),
                getColor(R.color.porscheGlow),
                getColor(R.color.porschePrimary));
    }

    @Override
    protected int getPrimaryColor() {
        return getColor(R.color.porschePrimary);
    }
}
