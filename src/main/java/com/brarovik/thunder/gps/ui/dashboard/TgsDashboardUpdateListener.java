/*
 * Adds to the base dashboard listener the screen actions the GPS dashboard controller can trigger,
 * along with the dialog tags and the permission request code that controller and screen must agree
 * on.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import lib.morkim.thunder.ui.dashboard.DashboardUpdateListener;

public interface TgsDashboardUpdateListener extends DashboardUpdateListener {

    String NEW_DASHBOARDS_TAG = "new.dashboards.tag";
    /**
     * Sent with the fine-location permission request and matched again when the result comes back.
     */
    int GPS_LOCATION_PERMISSION_REQUEST = 1;
    String USAGE_INSTRUCTIONS_TAG = "usage.instructions.tag";

    void navigateToStore();

    void navigateToFaqs(Bundle arguments);

    void showUnitsSetting();

    void showRateOption();

    void showSpeedLocationAlert(String tag);

    void showNewDashboardsDialog(String tag);

    void showLocationSettingsRequest(Status status);

    void showGpsOffAlert(String tag);

    void openNativeGpsSettings();
}
