/*
 * Callbacks a trips screen implements so its title and list can be set up, rows changed by
 * position, and undo or swipe-refusal messages shown.
 */
package com.brarovik.thunder.gps.ui.trips;

import lib.morkim.mfw.ui.UpdateListener;

public interface TripsUpdateListener extends UpdateListener {
    void initializeTitle();
    void initializeTripsListView();
    void initializeTripItems();
    void updateListItem(int position);
    void removeListItem(int position);
    void addListItem(int position);
    void showUndoAction(boolean show);
    void showAutoTripSwipeMessage();
    void showCurrentTripSwipeMessage();
}
