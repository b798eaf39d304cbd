/*
 * Turns controller state into what the dashboard draws: unit-converted speeds and distances,
 * formatted dates and times, sensor readings, and build settings such as unit system, speed range
 * and progress style. Values held in meters and meters per second are converted through the
 * controller's current unit system on every call, so a unit change shows on the next redraw.
 * Subclasses supply the current, previous and next themes and the tutorial texts.
 */
package lib.morkim.thunder.ui.dashboard;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.morkim.mfw.ui.Presenter;
import lib.morkim.mfw.util.MTimer;
import lib.morkim.mfw.util.Package;
import lib.morkim.thunder.R;
import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.model.unit.ImperialUnits;
import lib.morkim.thunder.model.unit.MetricUnits;
import lib.morkim.thunder.model.unit.NauticalUnits;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;
import lib.morkim.thunder.ui.dashboard.panel.DashboardUnitSystem;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;

public abstract class ThemePresenter<C extends ThemeController> extends Presenter<C>
                                                                implements DashboardConnector {

    /**
     * Default-locale formatters serve until a controller attaches, when they are replaced by ones
     * using the context's configured locale.
     */
    SimpleDateFormat dayFormatter   = new SimpleDateFormat("EEE", Locale.getDefault());
    SimpleDateFormat monthFormatter = new SimpleDateFormat("MMM", Locale.getDefault());

    @Override
    public void onAttachController(C controller) {
        super.onAttachController(controller);
        dayFormatter = new SimpleDateFormat("EEE", context.getResources().getConfiguration().locale);
        monthFormatter = new SimpleDateFormat("MMM", context.getResources().getConfiguration().locale);
    }

    /**
     * Checked by concrete class; any other Units implementation falls back to kilometers.
     */
    DashboardUnitSystem getDashboardUnitSystem() {
        Units units = controller.getUnitSystem();
        if (units instanceof ImperialUnits) {
            return DashboardUnitSystem.MILES;
        } else if (units instanceof MetricUnits) {
            return DashboardUnitSystem.METERS;
        } else if (units instanceof NauticalUnits) {
            return DashboardUnitSystem.KNOTS;
        } else {
            return DashboardUnitSystem.KILO_METERS;
        }
    }

    /**
     * Maps the controller's speed category to a gauge range; any category not listed also gets
     * HIGH.
     */
    RangeCategory getSpeedCategory() {
        switch (controller.getSpeedCategory()) {
            case HIGHWAY:
                return RangeCategory.HIGH;
            case RACING:
                return RangeCategory.EXTRA_HIGH;
            case CITY:
                return RangeCategory.MEDIUM;
            case CYCLING:
                return RangeCategory.LOW;
            default:
                return RangeCategory.HIGH;
        }
    }

    /**
     * Anything other than SEGMENTED yields SOLID.
     */
    ProgressAlgorithmType getProgressStyle() {
        switch (controller.getProgressStyle()) {
            case SOLID:
                return ProgressAlgorithmType.SOLID;
            case SEGMENTED:
                return ProgressAlgorithmType.SEGMENTED;
            default:
                return ProgressAlgorithmType.SOLID;
        }
    }

    String getSpeedUnit() {
        return controller.getUnitSystem().getSpeedUnit();
    }

    String getDistanceUnit() {
        return controller.getUnitSystem().getDistanceUnit();
    }

    /**
     * The ignition button is shown only when trip control is manual.
     */
    boolean getStartButtonVisibility() {
        return controller.getSettings().getTripControl() == TripControl.MANUAL;
    }

    public boolean isMirrored() {
        return controller.isMirrored();
    }

    /**
     * The LED is lit while the visible trip is ongoing.
     */
    boolean getLedState() {
        return controller.getVisibleTrip().isOngoing();
    }

    /**
     * Uses the "now" string for an ongoing trip and the "last" string otherwise.
     */
    String getTripTag() {
        return context.getString(controller.getVisibleTrip().isOngoing()
                ? R.string.dashboard_trip_tag_now
                : R.string.dashboard_trip_tag_last
        );
    }

    String getVersion() {
        // A trailing space is appended to the version name.
        return Package.getVersionName(context) + " ";
    }

    @Override
    public float getSpeed() {
        // Converts the live speed from meters per second to the current unit system, keeping the
        // fraction.
        return (float) controller.getUnitSystem().fromMps(controller.getConnector().getSpeed());
    }

    @Override
    public String getDigitalSpeed() {
        double speed = controller.getConnector().getSpeed();
        // The int cast truncates, so 27.9 shows as "27".
        return "" + (int) controller.getUnitSystem().fromMps(speed);
    }

    @Override
    public String getAverageSpeed() {
        double speed = controller.getVisibleTrip().getAverageSpeed();
        // The English locale fixes the digit format; "%1.0f" rounds, so 27.6 shows as "28", unlike
        // the truncated digital speed.
        return String.format(Locale.ENGLISH, "%1.0f",
                controller.getUnitSystem().fromMps(speed));
    }

    @Override
    public String getMaxSpeed() {
        double speed = controller.getVisibleTrip().getMaxSpeed();
        return String.format(Locale.ENGLISH, "%1.0f",
                controller.getUnitSystem().fromMps(speed));
    }

    @Override
    public String getDistance() {
        long meters = controller.getVisibleTrip().getDistance();
        // One decimal place: 12.34 converted units shows as "12.3".
        return String.format(Locale.ENGLISH, "%1.1f",
                controller.getUnitSystem().fromMeters(meters));
    }

    @Override
    public String getOdometer() {
        // Comes from the controller's odometer rather than the visible trip, formatted like trip
        // distance.
        long meters = controller.odometer.getOdometer();
        return String.format(Locale.ENGLISH, "%1.1f",
                controller.getUnitSystem().fromMeters(meters));
    }

    @Override
    public String getDuration() {
        long duration = controller.getVisibleTrip().getCurrentDuration();

        // Only hours and minutes are shown; the millisecond value only picks the separator.
        int milliSeconds = MTimer.getMilliSeconds(duration);
        int hundredMiliSecond = 100;
        // A colon shows when that value is below 150 or above 850, and a space otherwise, so the
        // separator blinks as time passes: 100 gives "01:05", 500 gives "01 05".
        if (milliSeconds < 50 + hundredMiliSecond || milliSeconds > 950 - hundredMiliSecond)
            return String.format(Locale.ENGLISH, "%02d:%02d",
                                 MTimer.getHours(duration),
                                 MTimer.getMinutes(duration));

        else {
            return String.format(Locale.ENGLISH, "%02d %02d",
                                 MTimer.getHours(duration),
                                 MTimer.getMinutes(duration));
        }
    }

    @Override
    public String getDayOfMonth() {
        // "d" gives the day without a leading zero, so 5 rather than 05.
        CharSequence day = DateFormat.format("d", controller.getConnector().getTime());
        return (String) day;
    }

    @Override
    public String getDayOfWeek() {
        return dayFormatter.format(new Date(controller.getConnector().getTime()));
    }

    @Override
    public String getMonth() {
        return monthFormatter.format(new Date(controller.getConnector().getTime()));
    }

    @Override
    public String getTime() {
        // "H:mm" gives hours 0 to 23, as in 14:05; "h:mm" gives 1 to 12, as in 2:05, with no AM/PM
        // marker.
        if (controller.is24HoursFormat())
            return (String) DateFormat.format("H:mm", controller.getConnector().getTime());
        else
            return (String) DateFormat.format("h:mm", controller.getConnector().getTime());
    }

    @Override
    public float getTotalEconomyPercent() {
        return controller.getConnector().getTripEfficiency();
    }

    @Override
    public float getCurrentEconomyPercent() {
        return controller.getConnector().getEfficiency();
    }

    @Override
    public float getCompassAngle() {
        return controller.getConnector().getBearing();
    }

    @Override
    public float getBatteryLevelPercent() {
        return controller.getConnector().getBatteryLevel();
    }

    @Override
    public boolean isBatteryCharging() {
        return controller.getConnector().isBatteryCharging();
    }

    @Override
    public float getGpsStrengthPercent() {
        return controller.getConnector().getGpsStrength();
    }

    @Override
    public boolean isGpsEnabled() {
        return controller.getConnector().isGpsOn();
    }

    @Override
    public boolean isSignalOk() {
        return controller.getConnector().isSignalOk();
    }

    boolean isSpeedAlarmEnabled() {
        return controller.getSpeedAlarm().isEnabled();
    }

    boolean isClearDashboardCache() {
        // Its result decides whether ThemeFragment.onCreate clears the shared background cache.
        return controller.consumeRebuild();
    }

    /**
     * The neighbouring themes are pre-rendered into the background cache alongside the current
     * one.
     */
    protected abstract DashboardFactory.DashboardTheme getDashboardNextTheme();

    protected abstract DashboardFactory.DashboardTheme getDashboardPrevTheme();

    protected abstract DashboardFactory.DashboardTheme getDashboardTheme();

    protected abstract String getTutorialStepMessage();

    protected abstract String getTutorialStepName();

    double getSpeedLimit() {
        // The alarm threshold is in meters per second and is converted to display units before it
        // reaches the danger-zone listeners.
        return controller.getUnitSystem().fromMps(controller.getSpeedAlarm().getThreshold());
    }
}
