/*
 * Economy progress arc whose target and text come from the connector's total economy percent,
 * labelled with the localized economy string and marked with a small drawn icon. The icon's
 * outline is built in setDimensions from the arc width, so it is rebuilt at the new size on every
 * layout change, and its position depends on orientation.
 */
package com.brarovik.thunder.gps.ui.dashboard.trip;

import android.content.res.Configuration;
import android.graphics.Path;
import android.view.View;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

@SuppressWarnings("WeakerAccess")
class EconomyProgressArc extends ProgressArc {

    EconomyProgressArc(View view) {
        super(view);

        icon = new Icon();
        setStaticMessage(view.getContext().getString(R.string.economy));

    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        Path path = new Path();

        // u scales x and v scales y; at width 260, u ≈ 4.0 and v ≈ -10.0, so the outline spans y
        // from 0 to 20 and x within about ±5.2 (1.3·u).
        float u = dimensions.width * 0.0154f;
        float v = dimensions.width * -0.0385f;

        // Trace the icon outline point by point around a full turn
        path.moveTo(u, -v);
        // There are 72 points, from 0° to 355° in 5° steps; at 0° the point equals the start (u,
        // -v), and at 90° it reaches (0, 0).
        for (int i = 0; i < 360; i += 5) {
            path.lineTo((float) (u * (1 - Math.sin(Math.toRadians(i))) * Math.cos(Math.toRadians(i))),
                    (float) (v * (Math.sin(Math.toRadians(i)) - 1)));
        }
        // Closes the outline back at the start, because the loop stops at 355° and never reaches
        // 360°.
        path.lineTo(u, -v);

        icon.path = path;

        // Landscape puts the icon at the horizontal centre; portrait puts it to the lower right,
        // for example (191, 165) at width 260.
        if (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            icon.x = dimensions.width * 0.5f;
            icon.y = dimensions.width * 0.75f;
        } else {
            icon.x = dimensions.width * 0.735f;
            icon.y = dimensions.width * 0.635f;
        }
    }

    @Override
    public String getStringValue() {
        // Turns the percent into a ratio string: a value of 85 becomes "0.85".
        return (double) connector.getTotalEconomyPercent() / 100.0 + "";
    }

    @Override
    public float getTarget() {
        return connector.getTotalEconomyPercent();
    }
}
