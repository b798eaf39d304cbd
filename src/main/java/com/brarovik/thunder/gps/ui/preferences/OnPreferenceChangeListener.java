/*
 * Listener contract, extending ViewListener, through which preference changes (unit, speed
 * category, start/stop, progress style, theme) arrive as strings, plus a tutorial-reset click.
 */
package com.brarovik.thunder.gps.ui.preferences;

import lib.morkim.mfw.ui.ViewListener;

public interface OnPreferenceChangeListener extends ViewListener {

    void onUnitChanged(String value);

    void onSpeedCategoryChanged(String value);

    void onStartStopChanged(String value);

    void onProgressStyleChanged(String value);

    void onResetTutorialClicked();

    void onThemeChanged(String value);
}
