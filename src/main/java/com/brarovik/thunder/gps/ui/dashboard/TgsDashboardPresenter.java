/*
 * Supplies the dashboard drawer's eight menu entries: a label, an icon and a "new feature" badge
 * visibility for each position. Positions 0 to 7 mean the same entry in getMenuItemName and
 * getMenuItemIcon, so adding or moving an entry means editing both switches and getMenuListSize
 * together. Positions outside that range get an empty label and icon id 0.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import android.view.View;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.dashboard.DashboardPresenter;

class TgsDashboardPresenter extends DashboardPresenter<TgsDashboardController> {

    @Override
    public String getMenuItemName(int position) {
        // Position order here must match getMenuItemIcon; for example, position 3 is the trips
        // entry in both.
        switch (position) {
            case 0:
                return context.getString(R.string.menu_store);
            case 1:
                return context.getString(R.string.menu_settings);
            case 2:
                return context.getString(R.string.odometer);
            case 3:
                // The trips label gets a tab and a "(Beta)" suffix after the resource string.
                return context.getString(R.string.menu_trips) + " \t(Beta)";
            case 4:
                return context.getString(R.string.menu_hud);
            case 5:
                return context.getString(R.string.menu_share);
            case 6:
                return context.getString(R.string.menu_rate);
            case 7:
                return context.getString(R.string.menu_faqs);
            default:
                return "";
        }
    }

    @Override
    public int getMenuItemNewFeatureVisibility(int position) {
        // Only the store entry at position 0 can show a badge, which stays visible until the
        // user's settings feature reports isSeen() as true; every other position is GONE.
        switch (position) {
            case 0: {

                return controller.getUser().getSettingsFeature().isSeen()
                        ? View.GONE
                        : View.VISIBLE;
            }
            default:
                return View.GONE;
        }
    }

    @Override
    public int getMenuItemIcon(int position) {
        switch (position) {
            case 0:
                return R.drawable.ic_purchase_thunder;
            case 1:
                return R.drawable.ic_settings_gear;
            case 2:
                return R.drawable.ic_odometer;
            case 3:
                return R.drawable.ic_menu_trip_log;
            case 4:
                return R.drawable.ic_menu_hud;
            case 5:
                return R.drawable.ic_menu_share;
            case 6:
                return R.drawable.ic_menu_star;
            case 7:
                return android.R.drawable.ic_menu_help;
            default:
                return 0;
        }
    }

    /**
     * Must equal the number of cases above: 8 covers positions 0 through 7.
     */
    @Override
    public int getMenuListSize() {
        return 8;
    }

}
