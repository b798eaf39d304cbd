/*
 * Turns the controller's current settings into the strings, numbers and resources the preferences
 * fragment displays. Enum-backed settings are shown by name. Speed alarm values are converted from
 * metres per second into the current unit system and snapped to a step size that depends on the
 * unit class.
 */
package lib.morkim.thunder.ui.preferences;

import java.util.Set;

import lib.morkim.thunder.R;
import lib.morkim.thunder.model.unit.KiloMetricUnits;
import lib.morkim.thunder.model.unit.MetricUnits;
import lib.morkim.thunder.ui.BaseThunderPresenter;

public abstract class MainPreferencesPresenter<C extends MainPreferencesController>
		extends BaseThunderPresenter<C> {

	String getUnitSystemName() {
		return controller.getUnitSystem().getDistanceUnit();
	}

	public String getTimeFormatName() {
		return controller.getTimeFormat().name();
	}

	protected abstract Set<String> getSelectedDashboards();

	protected abstract String[] getDashboardValues();

	protected abstract String[] getDashboardNames();

	String getProgressStyleName() {
		return controller.getProgressStyle().name();
	}

	String getSpeedCategoryName() {
		return controller.getSpeedCategory().name();
	}

	String getStartStopTypeName() {
		return controller.getTripStartStop().name();
	}

	int getSpeedAlarmThreshold() {
		int delta = getSpeedAlarmDelta();
		double v = controller.getUnitSystem().fromMps(controller.getSpeedAlarm().getThreshold());
		// The result is rounded to the nearest multiple of the step. For example, with delta 10, a
		// converted value of 57.3 gives round(5.73) = 6, which becomes 60.
		return (int) Math.round(v / delta) * delta;
	}

	protected abstract String getThemesSummary();

	CharSequence getSpeedAlarmThresholdSummary() {
		return getSpeedAlarmThreshold() + " " + controller.getUnitSystem().getSpeedUnit();
	}

	int getSpeedAlarmMax() {
		// The picker's upper bound is 100 m/s converted to the current unit and truncated to an
		// int.
		return (int) controller.getUnitSystem().fromMps(100);
	}

	int getSpeedAlarmDelta() {
		// KiloMetricUnits is tested before MetricUnits, so a unit system matching both gets 10;
		// any other unit class gets 5.
		if (controller.getUnitSystem() instanceof KiloMetricUnits)
			return 10;

		if (controller.getUnitSystem() instanceof MetricUnits)
			return 2;

		return 5;
	}

	boolean getSpeedAlarmEnabled() {
		return controller.getSpeedAlarm().isEnabled();
	}

	String getSpeedAlarmEnabledTitle() {
		// The title names the action a toggle would take: "disable" while the alarm is on,
		// "enable" while it is off.
		return context.getString(controller.getSpeedAlarm().isEnabled()
				? R.string.pt_alarm_disable : R.string.pt_alarm_enable);
	}

	int getSpeedAlarmIcon() {
		return controller.getSpeedAlarm().isEnabled()
				? R.drawable.ic_gauge_alarm
				: R.drawable.ic_gauge_alarm_disabled;
	}

	String getLanguageName() {
		return controller.getLanguage().name();
	}

	String getResetResultMessage() {
		return context.getString(R.string.pref_msg_tutorial_reset);
	}

	String getVersion() {
		return lib.morkim.mfw.util.Package.getVersionName(context);
	}

}
