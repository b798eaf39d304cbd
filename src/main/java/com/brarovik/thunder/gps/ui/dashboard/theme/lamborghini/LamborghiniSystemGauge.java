/*
 * Recolors the system gauge's battery and GPS-signal arcs with this theme's label, primary and
 * glow colors each time the progress style is set.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;

import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class LamborghiniSystemGauge extends TgsSystemGauge {

    LamborghiniSystemGauge(View view) {
        super(view);
    }

    @Override
    public void setProgressStyle(ProgressAlgorithmType style) {
        // The base call runs first, so these colors are applied after whatever it sets. The fill
        // keeps the stock bar and inner-glow colors; only the third fill color comes from the
        // theme.
        super.setProgressStyle(style);

        battery.setFrameColor(getColor(R.color.lamborghiniLabels));
        battery.setBackgroundColor(getColor(R.color.lamborghiniPrimary));
        battery.setFillColors(ProgressArc.BAR_FILL_COLOR,
                ProgressArc.BAR_FILL_INNER_GLOW_COLOR,
                getColor(R.color.lamborghiniGlow));

        gpsSignal.setFrameColor(getColor(R.color.lamborghiniLabels));
        gpsSignal.setBackgroundColor(getColor(R.color.lamborghiniPrimary));
        gpsSignal.setFillColors(ProgressArc.BAR_FILL_COLOR,
                ProgressArc.BAR_FILL_INNER_GLOW_COLOR,
                getColor(R.color.lamborghiniGlow));
    }
}
