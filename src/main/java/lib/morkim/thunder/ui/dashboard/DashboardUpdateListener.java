/*
 * Commands a controller can send to the dashboard view. They swap, slide or refresh the dashboard
 * content with a Bundle of arguments, move to other screens, open or close the drawer, fill the
 * menu, and show dialogs keyed by a tag.
 */
package lib.morkim.thunder.ui.dashboard;

import android.os.Bundle;

import lib.morkim.mfw.ui.UpdateListener;

public interface DashboardUpdateListener extends UpdateListener {
    void initializeDashboard(Bundle extras);

    void slideDashboardLeft(Bundle extra);

    void slideDashboardRight(Bundle extra);

    void refreshDashboard(Bundle extras);

    /**
     * DashboardScreen only records this request and recreates the activity on its next onResume.
     */
    void restart();

    void openShareOptions();

    void navigateToPreferences();

    void navigateToTrips();

    void navigateToHud();

    void navigateToGooglePlay();

    void openDrawer();

    void showNewVersionAlert(String dialogTag);

    void hideDrawer();

    void initializeMenuList();

    void initializeVersionName();

    void showLocationPermissionsRequest();

    void showRateUsDialog(String dialogTag);

    void showRateUsLastTimeDialog(String dialogTag);

    void openOdometerDialog(String dialogTag);
}
