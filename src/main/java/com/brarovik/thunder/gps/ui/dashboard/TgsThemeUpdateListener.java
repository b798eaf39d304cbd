/*
 * Adds callbacks to the library's theme listener and the in-app billing listener, covering mode
 * updates, store navigation and errors, rejected button presses, dashboard removal and theme lock
 * state.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import com.brarovik.thunder.gps.ui.IabRequestListener;

import lib.morkim.thunder.ui.dashboard.ThemeUpdateListener;

public interface TgsThemeUpdateListener extends ThemeUpdateListener, IabRequestListener {

    void updateMode();

    void navigateToStore();

    void showStoreError();

    void showResetButtonError();

    void showIgnitionButtonError();

    void removeDashboard();

    void unlockTheme();

    void lockTheme();

    void hideThemeLock();
}
