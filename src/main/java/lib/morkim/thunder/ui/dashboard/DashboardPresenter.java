/*
 * Supplies display text for the dashboard screen by reading from the controller: the app version,
 * the name of a pending new version, and the odometer converted to the current unit system.
 * Subclasses supply the size, icons, names and new-feature visibility of the drawer menu.
 */
package lib.morkim.thunder.ui.dashboard;

import java.util.Locale;

import lib.morkim.mfw.util.Package;
import lib.morkim.thunder.ui.base.GaugePresenter;

public abstract class DashboardPresenter<C extends DashboardController> extends GaugePresenter<C> {

    String getVersion() {
        return Package.getVersionName(context) + " ";
    }

    String getNewVersionNumber() {
        return controller.getNewVersionName();
    }

    @Override
    public String getOdometer() {
        // The odometer is read as a long and converted with fromMeters. The result is formatted
        // with one decimal in Locale.ENGLISH, so the separator is always a dot; for example,
        // 12.345 becomes "12.3".
        long odometer = controller.odometer.getOdometer();
        return String.format(Locale.ENGLISH, "%1.1f",
                controller.getUnitSystem().fromMeters(odometer));
    }

    public String getDistanceUnit() {
        return controller.getUnitSystem().getDistanceUnit();
    }

    public abstract int getMenuListSize();

    public abstract int getMenuItemIcon(int position);

    public abstract String getMenuItemName(int position);

    public abstract int getMenuItemNewFeatureVisibility(int position);
}
