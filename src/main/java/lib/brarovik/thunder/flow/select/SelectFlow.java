/*
 * Groups the parts of the dashboard-selection flow: its entry point and the two UI steps it
 * updates.
 */
package lib.brarovik.thunder.flow.select;

import lib.morkim.thunder.model.dashboard.Dashboard;

public interface SelectFlow {

    interface Flow {

        void start(Dashboard theme, boolean selected);
    }

    interface ThemeStep {

        void updateTheme(Dashboard theme);
    }

    interface SettingsStep {

        void updateSelection(Dashboard theme);

        void handleNoThemeSelected();
    }
}
