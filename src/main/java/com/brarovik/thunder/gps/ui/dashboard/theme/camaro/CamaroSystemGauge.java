/*
 * Applies the Camaro palette to the battery and GPS-signal indicators each time a progress style
 * is set, so the theme colors are the last ones applied in that call.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;

class CamaroSystemGauge extends TgsSystemGauge {

    CamaroSystemGauge(View view) {
        super(view);
    }

    @Override
    public void setProgressStyle(ProgressAlgorithmType algorithmType) {

        // The colors are applied after super.setProgressStyle, so they replace any colors set
        // there.
        super.setProgressStyle(algorithmType);

        battery.setFrameColor(CamaroDashboard.CAMARO_ACCENT_COLOR);
        // The fill colors are the accent, a translucent white with 0x77 alpha, and the deep end
        // color, in that order.
        battery.setFillColors(CamaroDashboard.CAMARO_ACCENT_COLOR, CamaroDashboard.CAMARO_FILL_COLOR,
                CamaroDashboard.CAMARO_END_COLOR);

        gpsSignal.setFrameColor(CamaroDashboard.CAMARO_ACCENT_COLOR);
        gpsSignal.setFillColors(CamaroDashboard.CAMARO_ACCENT_COLOR, CamaroDashboard.CAMARO_FILL_COLOR,
                CamaroDashboard.CAMARO_END_COLOR);
    }
}
