package lib.morkim.thunder.ui.dashboard;

import lib.morkim.mfw.ui.ViewListener;

/**
 * Callbacks for taps and long presses on the dashboard's start/stop, reset and options buttons.
 */
public interface ButtonListener extends ViewListener {

    void onStartStopClicked();

    void onStartButtonLongClicked();

    void onResetClicked();

    void onResetLongClicked();

    void onOptionClicked();
}
