/*
 * Supplies this theme's colors to the trip gauge through two hooks: one colors each progress arc
 * the base class hands in, the other returns the primary color.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class LamborghiniTripGauge extends TripGauge {

    LamborghiniTripGauge(View view) {
        super(view);
    }

    @Override
    protected void setProgressColors(ProgressArc gauge) {
        gauge.setFrameColor(getColor(R.color.lamborghiniLabels));
        gauge.setBackgroundColor(getColor(R.color.lamborghiniPrimary));
        gauge.setFillColors(ProgressArc.BAR_FILL_COLOR,
                ProgressArc.BAR_FILL_INNER_GLOW_COLOR,
                getColor(R.color.lamborghiniGlow));
    }

    @Override
    protected int getPrimaryColor() {
        return getColor(R.color.lamborghiniPrimary);
    }
}
