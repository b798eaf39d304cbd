/*
 * A callback contract for the store screen, which adds list and single-item refreshes to the
 * generic update and in-app billing callbacks.
 */
package com.brarovik.thunder.gps.ui.store;

import com.brarovik.thunder.gps.ui.IabRequestListener;

import lib.morkim.mfw.ui.UpdateListener;

public interface StoreUpdateListener extends UpdateListener, IabRequestListener {

    String SHOW_UNLOCKED_DASHBOARD_TAG = "show.unlocked.dashboard.tag";

    void updateList();

    void updateItem(int index);
}
