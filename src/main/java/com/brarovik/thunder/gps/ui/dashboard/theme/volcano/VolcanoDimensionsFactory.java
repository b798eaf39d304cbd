/*
 * Picks the volcano layout class for a screen orientation and builds a new object on each call.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.content.res.Configuration;

import lib.morkim.thunder.ui.dashboard.panel.DashboardDimension;
import lib.morkim.thunder.ui.dashboard.panel.DashboardDimensionsFactory;

public class VolcanoDimensionsFactory implements DashboardDimensionsFactory {

    public VolcanoDimensionsFactory() {
    }

    @Override
    public DashboardDimension createDimensions(int orientation) {
        // Landscape gets the landscape layout; any other value, including portrait or undefined,
        // gets the portrait one.
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return new VolcanoLandscapeDashboardDimension();
            default:
                return new VolcanoPortraitDashboardDimension();
        }
    }
}
