/*
 * Supplies the volcano theme's position and size hooks for the inherited GPS signal arc icon.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.system.GpsSignalProgressArc;

import lib.morkim.thunder.ui.Dimensions;

class VolcanoGpsProgress extends GpsSignalProgressArc {

    VolcanoGpsProgress(View view) {
        super(view);
    }

    @Override
    protected float getIconOffsetX(Dimensions dimensions) {
        // Both offsets scale by width: with a width of 300 the icon offsets are 30 across and 270
        // down, drawn at half scale.
        return dimensions.width * .1f;
    }

    @Override
    protected float getIconOffsetY(Dimensions dimensions) {
        return dimensions.width * .9f;
    }

    @Override
    protected float getIconScale() {
        return .5f;
    }
}
