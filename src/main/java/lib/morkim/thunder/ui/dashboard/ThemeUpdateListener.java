/*
 * Callbacks a theme fragment implements so its controller can request redraws, dashboard
 * reconfiguration, tutorial overlays and the start of rendering.
 */
package lib.morkim.thunder.ui.dashboard;

import lib.morkim.mfw.ui.UpdateListener;

public interface ThemeUpdateListener extends UpdateListener {
	String HUD = "hud";
	String REBUILD = "rebuild.dashboard";

	void updateSignals();

	void updateSpeedDangerLimit();

	void updateIgnitionLed();

	void updateTripTag();

	void updateProgressStyle();

	void displayTutorialOverlay();

	void removeTutorialOverlay();

	void startRendering();
}
