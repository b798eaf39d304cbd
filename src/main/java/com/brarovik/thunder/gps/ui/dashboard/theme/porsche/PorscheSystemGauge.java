/*
 * Recolours the battery and GPS signal indicators with the theme colours each time a progress
 * style is set: a primary frame, with primary, glow, primary fill.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;

class PorscheSystemGauge extends TgsSystemGauge {

    PorscheSystemGauge(View mainView) {
        super(mainView);
    }

    @Override
    public void setProgressStyle(ProgressAlgorithmType progressStyle) {
        // The base style is set up first, so these colours are the last applied.
        super.setProgressStyle(progressStyle);

        battery.setFrameColor(getColor(R.color.porschePrimary));
        battery.setFillColors(
                getColor(R.color.porschePrimary),
                getColor(R.color.porscheGlow),
                getColor(R.color.porschePrimary));

        gpsSignal.setFrameColor(getColor(R.color.porschePrimary));
        gpsSignal.setFillColors(
                getColor(R.color.porschePrimary),
                getColor(R.color.porscheGlow),
                getColor(R.color.porschePrimary));
    }
}
