/*
 * Builds the main settings screen and keeps its widgets in step with the presenter. onCreate
 * inflates the subclass's XML, caches each preference found by its key string, and shows the
 * version. onAssignListeners then hands user changes to the controller's listeners. The
 * presenter-driven update* methods read values back from the presenter and write them into the
 * widgets. The cached fields are only set in onCreate, so onAssignListeners and every update or
 * open method depend on onCreate having run first.
 */
package lib.morkim.thunder.ui.preferences;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.widget.Toast;

import lib.morkim.mfw.ui.BrarovikPreferenceFragment;
import lib.morkim.mfw.ui.OnPermissionResultListener;
import lib.morkim.thunder.R;

/**
 * C and P are the controller and presenter types; the base class holds them as controller and
 * presenter, and this class reads their listener fields and getters.
 */
public abstract class MainPreferencesFragment<C extends MainPreferencesController, P extends MainPreferencesPresenter>
		extends BrarovikPreferenceFragment<MainPreferencesUpdateListener, C, P>
		implements MainPreferencesUpdateListener {

	private ThunderListPreference unitSystemPreference;
	private ThunderListPreference timeFormatPreference;
	private ThunderMultiSelectListPreference dashboardsPreference;
	private ListPreference progressStylePreference;
	private ListPreference speedCategoryPreference;
	private ListPreference startStopPreference;
	private SwitchPreference speedAlarmStatePreference;
	private SpeedAlarmPickerPreference speedAlarmThresholdPreference;
	private ThunderListPreference languagePreference;

	/**
	 * Subclasses return the XML resource that onCreate inflates, so that XML must declare every
	 * key looked up below.
	 */
	protected abstract int getPreferencesXml();

	@Override
	public MainPreferencesUpdateListener getUpdateListener() {
		// The fragment implements MainPreferencesUpdateListener itself, so it is its own update
		// target.
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inflation must come before the findPreference lookups below, which return null for keys
		// not yet added.
		addPreferencesFromResource(getPreferencesXml());

		findPreference(getString(R.string.pk_version))
				.setSummary(presenter.getVersion());

		// Each cast requires the XML to declare the key with this exact preference class, or a
		// ClassCastException is thrown here.
		unitSystemPreference = (ThunderListPreference) findPreference(
				getString(R.string.pk_unit));

		timeFormatPreference = (ThunderListPreference) findPreference(
				getString(R.string.pk_time_format));

		dashboardsPreference = (ThunderMultiSelectListPreference) findPreference(
				getString(R.string.pk_dashboards));

		progressStylePreference = (ListPreference) findPreference(
				getString(R.string.pk_progress_bar));

		speedCategoryPreference = (ListPreference) findPreference(
				getString(R.string.pk_speed_category));

		startStopPreference = (ListPreference) findPreference(
				getString(R.string.pk_start_stop));

		speedAlarmStatePreference = (SwitchPreference) findPreference(
				getString(R.string.pk_alarm_enable));

		speedAlarmThresholdPreference = (SpeedAlarmPickerPreference) findPreference(
				getString(R.string.pk_alarm_threshold));

		languagePreference = (ThunderListPreference) findPreference(
				getString(R.string.pk_language));
	}

	@Override
	public void onAssignListeners() {
		unitSystemPreference.setOnPreferenceChangeListener(controller.selectUnitListener);
		timeFormatPreference.setOnPreferenceChangeListener(controller.selectTimeFormatListener);
		// Unlike the other preferences, the dashboards listener comes from the subclass rather
		// than from the controller.
		dashboardsPreference.setOnPreferenceChangeListener(getSelectThemeListener());
		progressStylePreference.setOnPreferenceChangeListener(controller.selectProgressListener);
		speedCategoryPreference.setOnPreferenceChangeListener(controller.selectSpeedCategoryListener);
		startStopPreference.setOnPreferenceChangeListener(controller.selectTripStartListener);
		speedAlarmStatePreference.setOnPreferenceChangeListener(controller.selectAlarmStateListener);
		speedAlarmThresholdPreference.setOnPreferenceChangeListener(controller.selectAlarmThresholdListener);
		languagePreference.setOnPreferenceChangeListener(controller.selectLanguageListener);

		findPreference(getString(R.string.pk_reset_tutorial))
				.setOnPreferenceClickListener(controller.resetTutorialClickListener);
	}

	/**
	 * Left empty, so permission results are never routed through this fragment.
	 */
	@Override
	public void registerPermissionListener(
			String type, OnPermissionResultListener listener) {
	}

	@Override
	public void updateUnitSystemPreference() {
		unitSystemPreference.setValue(presenter.getUnitSystemName());
		// The summary is read after setValue because getEntry returns the label matching the value
		// just set, and null when no entry value matches.
		unitSystemPreference.setSummary(unitSystemPreference.getEntry());
	}

	@Override
	public void updateTimeFormatPreference() {
		timeFormatPreference.setValue(presenter.getTimeFormatName());
		timeFormatPreference.setSummary(timeFormatPreference.getEntry());
	}

	@Override
	public void updateSelectedDashboardsPreference() {
		// Entries and entry values must be the same length, because the multi-choice dialog pairs
		// them by position.
		dashboardsPreference.setEntries(presenter.getDashboardNames());
		dashboardsPreference.setEntryValues(presenter.getDashboardValues());
		dashboardsPreference.setValues(presenter.getSelectedDashboards());
		dashboardsPreference.setSummary(presenter.getThemesSummary());
	}

	@Override
	public void openDashboardsSelection() {
		dashboardsPreference.showDialog(null);
	}

	@Override
	public void openUnitsSelection() {
		// Clearing the value lets the dismiss check below tell whether the user actually picked a
		// unit.
		unitSystemPreference.setValue("");
		unitSystemPreference.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// If the user cancels, the value is still empty, so the dialog reopens; it keeps
				// reopening until a unit is chosen or the activity is finishing.
				if (unitSystemPreference.getValue().isEmpty()) {
					Activity activity = MainPreferencesFragment.this.getActivity();
					if (activity != null && !activity.isFinishing()) {
						unitSystemPreference.showDialog(null);
					}
				}
			}
		});
		unitSystemPreference.showDialog(null);
	}

	@Override
	public void updateProgressStylePreference() {
		progressStylePreference.setValue(presenter.getProgressStyleName());
		progressStylePreference.setSummary(progressStylePreference.getEntry());
	}

	@Override
	public void updateSpeedCategoryPreference() {
		speedCategoryPreference.setValue(presenter.getSpeedCategoryName());
		speedCategoryPreference.setSummary(speedCategoryPreference.getEntry());
	}

	@Override
	public void updateStartStopPreference() {
		startStopPreference.setValue(presenter.getStartStopTypeName());
		startStopPreference.setSummary(startStopPreference.getEntry());
	}

	@Override
	public void updateSpeedAlarmStatePreference() {
		speedAlarmStatePreference.setChecked(presenter.getSpeedAlarmEnabled());
		speedAlarmStatePreference.setTitle(presenter.getSpeedAlarmEnabledTitle());
	}

	@Override
	public void updateSpeedAlarmThresholdPreference() {
		// The max is set before the value because setValue clamps to the current max, and a stale
		// lower max would cut the threshold short.
		speedAlarmThresholdPreference.setMaxValue(presenter.getSpeedAlarmMax());
		speedAlarmThresholdPreference.setValue(presenter.getSpeedAlarmThreshold());
		speedAlarmThresholdPreference.setDelta(presenter.getSpeedAlarmDelta());
		speedAlarmThresholdPreference.setSummary(presenter.getSpeedAlarmThresholdSummary());
		// The threshold picker is greyed out whenever the alarm itself is off.
		speedAlarmThresholdPreference.setEnabled(presenter.getSpeedAlarmEnabled());
		speedAlarmThresholdPreference.setIcon(presenter.getSpeedAlarmIcon());
	}

	@Override
	public void updateLanguagePreference() {
		languagePreference.setValue(presenter.getLanguageName());
		languagePreference.setSummary(languagePreference.getEntry());
	}

	@Override
	public void restartScreen() {
		// Rebuilds the host activity so that every view is recreated from the current settings.
		getActivity().recreate();
	}

	@Override
	public void showResetTutorialMessage() {
		Toast.makeText(getContext(), presenter.getResetResultMessage(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * The subclass supplies the change listener for the dashboards multi-select.
	 */
	protected abstract Preference.OnPreferenceChangeListener getSelectThemeListener();

}
