/*
 * Recolours the battery and GPS signal progress indicators with the theme's two colours whenever
 * the progress style is set. Both get the secondary colour as frame, and primary, primary,
 * secondary as fill colours.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;

class LexusSystemGauge extends TgsSystemGauge {

    LexusSystemGauge(View mainView) {
        super(mainView);
    }

    @Override
    public void setProgressStyle(ProgressAlgorithmType progressStyle) {
        // Runs before the colour calls so the theme colours are applied after anything the base
        // style setup changes.
        super.setProgressStyle(progressStyle);

        battery.setFrameColor(getColor(R.color.lexusSecondary));
        battery.setFillColors(
                getColor(R.color.lexusPrimary),
                getColor(R.color.lexusPrimary),
                getColor(R.color.lexusSecondary));

        gpsSignal.setFrameColor(getColor(R.color.lexusSecondary));
        gpsSignal.setFillColors(
                getColor(R.color.lexusPrimary),
                getColor(R.color.lexusPrimary),
                getColor(R.color.lexusSecondary));
    }
}
