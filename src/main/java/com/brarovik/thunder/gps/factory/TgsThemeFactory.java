/*
 * Maps a theme name to a dashboard object and returns a new instance on every call.
 */
package com.brarovik.thunder.gps.factory;

import com.brarovik.thunder.gps.model.dashboard.CamaroDashboard;
import com.brarovik.thunder.gps.model.dashboard.EmptyDashboard;
import com.brarovik.thunder.gps.model.dashboard.FerrariDashboard;
import com.brarovik.thunder.gps.model.dashboard.LamborghiniDashboard;
import com.brarovik.thunder.gps.model.dashboard.LexusDashboard;
import com.brarovik.thunder.gps.model.dashboard.PorscheDashboard;
import com.brarovik.thunder.gps.model.dashboard.VolcanoDashboard;

import lib.brarovik.thunder.factory.ThemeFactory;
import lib.morkim.thunder.model.dashboard.Dashboard;

public class TgsThemeFactory implements ThemeFactory {

    @Override
    public Dashboard create(String theme) {
        // Matching is exact and case-sensitive: "CAMARO" gives a CamaroDashboard, but "camaro"
        // falls through to the default. A null theme throws NullPointerException from the string
        // switch.
        switch (theme) {
            case "CAMARO": {
                return new CamaroDashboard();
            }
            case "FERRARI": {
                return new FerrariDashboard();
            }
            case "LAMBORGHINI": {
                return new LamborghiniDashboard();
            }
            case "LEXUS": {
                return new LexusDashboard();
            }
            case "PORSCHE": {
                return new PorscheDashboard();
            }
            case "VOLCANO": {
                return new VolcanoDashboard();
            }
        }
        // Any name not listed above yields an EmptyDashboard rather than null.
        return new EmptyDashboard();
    }

}
