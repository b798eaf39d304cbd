/*
 * Declares the view listener callbacks for the trips, HUD, preferences and rate-us options.
 */
package lib.morkim.thunder.ui.dashboard;

import lib.morkim.mfw.ui.ViewListener;

public interface OptionListener extends ViewListener {

    void onTripsSelected();

    void onHudSelected();

    void onPreferencesSelected();

    void onRateUsSelected();

}
