/*
 * Callbacks for swipes to the right or left and for rebuilding the dashboard.
 */
package lib.morkim.thunder.ui.dashboard;

interface OnDashboardChangeListener {
    void onSwipedRight();

    void onSwipedLeft();

    void onRebuildDashboard();
}
