/*
 * Lifecycle events the dashboard screen reports: shown on resume, hidden on pause, and exit
 * through back or a finishing destroy.
 */
package lib.morkim.thunder.ui.dashboard;

import lib.morkim.mfw.ui.ViewListener;

public interface DashboardStateListener extends ViewListener {
    void onShowDashboard();

    void onHideDashboard();

    void onBack();
}
