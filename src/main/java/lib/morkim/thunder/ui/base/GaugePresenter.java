/*
 * Base presenter for gauge screens. It forwards the unit system from its controller and gives
 * GaugeScreen the orientation toast messages. It answers every DashboardConnector query with a
 * neutral default (0, "" or false) that subclasses override for the values they show.
 */
package lib.morkim.thunder.ui.base;

import lib.morkim.thunder.R;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.ui.BaseThunderPresenter;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;

public abstract class GaugePresenter<C extends GaugeController>
        extends BaseThunderPresenter<C>
        implements DashboardConnector {

    protected Units getUnitSystem() {
        return controller.getUnitSystem();
    }

    /**
     * Package-private so that GaugeScreen, in the same package, can read it; it returns a string
     * resource id, not text.
     */
    int getOrientationLockMessage() {
        return R.string.msg_orientation_locked;
    }

    int getOrientationUnlockMessage() {
        return R.string.msg_orientation_unlocked;
    }

    /**
     * A subclass that does not override a getter shows zero, an empty string or false for that
     * item.
     */
    @Override
    public float getGpsStrengthPercent() {
        return 0;
    }

    @Override
    public float getBatteryLevelPercent() {
        return 0;
    }

    @Override
    public boolean isBatteryCharging() {
        return false;
    }

    @Override
    public String getDayOfWeek() {
        return "";
    }

    @Override
    public String getDayOfMonth() {
        return "";
    }

    @Override
    public String getMonth() {
        return "";
    }

    @Override
    public String getTime() {
        return "";
    }

    @Override
    public float getCurrentEconomyPercent() {
        return 0;
    }

    @Override
    public float getTotalEconomyPercent() {
        return 0;
    }

    @Override
    public float getCompassAngle() {
        return 0;
    }

    @Override
    public float getSpeed() {
        return 0;
    }

    @Override
    public String getDigitalSpeed() {
        return "";
    }

    @Override
    public String getMaxSpeed() {
        return "";
    }

    @Override
    public String getAverageSpeed() {
        return "";
    }

    @Override
    public String getOdometer() {
        return "";
    }

    @Override
    public String getDistance() {
        return "";
    }

    @Override
    public String getDuration() {
        return "";
    }

    /**
     * Both GPS and signal status default to false.
     */
    @Override
    public boolean isGpsEnabled() {
        return false;
    }

    @Override
    public boolean isSignalOk() {
        return false;
    }

}
