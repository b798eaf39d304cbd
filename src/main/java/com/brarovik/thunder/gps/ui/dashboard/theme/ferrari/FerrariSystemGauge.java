/*
 * Recolours the system gauge's battery and GPS signal arcs. It uses the theme's primary colour
 * resource for their frames and the shared ProgressArc fill and glow constants for the bars.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class FerrariSystemGauge extends TgsSystemGauge {

    FerrariSystemGauge(View view) {
        super(view);
    }

    @Override
    public void setProgressStyle(ProgressAlgorithmType type) {
        // The base style runs first, so the frame and fill colours set below override whatever it
        // applies to battery and gpsSignal.
        super.setProgressStyle(type);

        battery.setFrameColor(getColor(R.color.ferrariPrimary));
        battery.setFillColors(ProgressArc.BAR_FILL_COLOR, ProgressArc.BAR_FILL_INNER_GLOW_COLOR, ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);

        gpsSignal.setFrameColor(getColor(R.color.ferrariPrimary));
        gpsSignal.setFillColors(ProgressArc.BAR_FILL_COLOR, ProgressArc.BAR_FILL_INNER_GLOW_COLOR, ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);
    }

}
