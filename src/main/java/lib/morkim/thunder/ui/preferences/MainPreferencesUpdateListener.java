/*
 * Declares the callbacks that make the preferences UI refresh one setting or open a dialog.
 * MainPreferencesFragment implements most of them; navigateToStore and showNoThemeSelectedError
 * are left to its subclasses.
 */
package lib.morkim.thunder.ui.preferences;

import lib.morkim.mfw.ui.UpdateListener;

public interface MainPreferencesUpdateListener extends UpdateListener {

	/**
	 * These hold the same string values as the PreferencesScreen constants, which are used as
	 * intent and argument keys.
	 */
	String SELECT_UNITS = "select.units";
	String REMOVE_DASHBOARD = "remove.dashboard";

	void updateUnitSystemPreference();

	void updateTimeFormatPreference();

	void updateSelectedDashboardsPreference();

	void updateProgressStylePreference();

	void updateSpeedCategoryPreference();

	void updateStartStopPreference();

	void updateSpeedAlarmStatePreference();

	void updateSpeedAlarmThresholdPreference();

	void updateLanguagePreference();
	
	void openDashboardsSelection();

	void openUnitsSelection();

	void restartScreen();

	void showResetTutorialMessage();

	void navigateToStore();

	void showNoThemeSelectedError();

}
