/*
 * Battery arc for this theme that draws its icon at 0.7 scale. The icon sits at 85% of the arc
 * width on both axes, so the Y offset also comes from the width.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.system.BatteryProgressArc;

class VolcanoBatteryProgress extends BatteryProgressArc {

    VolcanoBatteryProgress(View view) {
        super(view);
    }

    @Override
    protected float getIconOffsetX(Dimensions dimensions) {
        return dimensions.width * 0.85f;
    }

    @Override
    protected float getIconOffsetY(Dimensions dimensions) {
        return dimensions.width * 0.85f;
    }

    @Override
    protected float getIconScale() {
        return 0.7f;
    }
}
