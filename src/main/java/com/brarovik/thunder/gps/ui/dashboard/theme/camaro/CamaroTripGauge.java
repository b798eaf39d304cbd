/*
 * Colors the Camaro trip gauge through two TripGauge hooks: the progress arc gets the same frame
 * and fill palette as the system gauge, and the accent is the primary color.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class CamaroTripGauge extends TripGauge {

    CamaroTripGauge(View dashboardView) {
        super(dashboardView);
    }

    @Override
    protected void setProgressColors(ProgressArc progressArc) {

        // Uses the same color set as the system gauge so the two arcs match.
        progressArc.setFrameColor(CamaroDashboard.CAMARO_ACCENT_COLOR);
        progressArc.setFillColors(CamaroDashboard.CAMARO_ACCENT_COLOR, CamaroDashboard.CAMARO_FILL_COLOR,
                CamaroDashboard.CAMARO_END_COLOR);
    }

    @Override
    protected int getPrimaryColor() {
        return CamaroDashboard.CAMARO_ACCENT_COLOR;
    }
}
