/*
 * Turns a chosen theme into a Dashboard.Builder for the context; the available themes are the
 * nested enum values.
 */
package lib.morkim.thunder.ui.dashboard.panel;

import android.content.Context;

public interface DashboardFactory {
    Dashboard.Builder createBuilder(Context context, DashboardTheme dashboardTheme);

    enum DashboardTheme {
        FERRARI,
        CAMARO,
        PORSCHE,
        LAMBORGHINI,
        LEXUS,
        VOLCANO
    }
}
