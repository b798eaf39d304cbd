/*
 * Picks a layout dimension object according to screen orientation: a landscape layout or a
 * portrait layout.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme;

import android.content.res.Configuration;

import lib.morkim.thunder.ui.dashboard.panel.DashboardDimension;
import lib.morkim.thunder.ui.dashboard.panel.DashboardDimensionsFactory;

public class TgsDimensionsFactory implements DashboardDimensionsFactory {

    @Override
    public DashboardDimension createDimensions(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return new TgsLandscapeDashboardDimension();

            case Configuration.ORIENTATION_PORTRAIT:
                return new TgsPortraitDashboardDimension();

            // Any other value, such as an undefined orientation, falls back to portrait, so a
            // dimension object is always returned.
            default:
                return new TgsPortraitDashboardDimension();
        }
    }
}
