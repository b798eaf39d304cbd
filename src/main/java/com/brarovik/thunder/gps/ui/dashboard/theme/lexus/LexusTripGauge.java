/*
 * Supplies the theme's colours to the trip gauge: its progress arc gets a secondary frame with
 * primary, primary, secondary fill, and getPrimaryColor reports the primary colour.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class LexusTripGauge extends TripGauge {

    LexusTripGauge(View mainView) {
        super(mainView);
    }

    @Override
    protected void setProgressColors(ProgressArc progressArc) {
        progressArc.setFrameColor(getColor(R.color.lexusSecondary));
        progressArc.setFillColors(
                getColor(R.color.lexusPrimary),
                getColor(R.color.lexusPrimary),
                getColor(R.color.lexusSecondary));
    }

    @Override
    protected int getPrimaryColor() {
        return getColor(R.color.lexusPrimary);
    }
}
