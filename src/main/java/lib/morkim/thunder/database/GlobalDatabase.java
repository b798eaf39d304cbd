/*
 * Keeps app-wide settings in the default SharedPreferences. For upgrade checks it stores the last
 * known version code and the last check time. It also stores the dashboard speed category and
 * progress style as enum ordinals, and each save commits synchronously.
 */
package lib.morkim.thunder.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.thunder.model.dashboard.ProgressStyle;
import lib.morkim.thunder.model.dashboard.SpeedCategory;
import lib.morkim.thunder.usecase.app.CheckUpgrade;

public class GlobalDatabase implements CheckUpgrade.LocalDatabase {

    private static final String LAST_VERSION_CHECK = "update.version.last.check";
    private static final String LATEST_VERSION_CODE = "latest.version.code";
    private static final String DASHBOARD_SPEED_CATEGORY = "dashboard.speed.category";
    private static final String DASHBOARD_PROGRESS_STYLE = "dashboard.progress.style";

    private SharedPreferences sharedPreferences;
    private long versionCheckInterval;

    @Inject
    public GlobalDatabase(Context context, @Named("upgrade.check.interval") long versionCheckInterval) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.versionCheckInterval = versionCheckInterval;
    }

    @Override
    public long getSavedVersionCode() {
        // Returns zero when no code has been saved.
        return sharedPreferences.getLong(LATEST_VERSION_CODE, 0);
    }

    @Override
    public void saveLatestVersionCode(long code) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(LATEST_VERSION_CODE, code);
        editor.commit();
    }

    @Override
    public void updateLastCheckTime(long timestamp) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_VERSION_CHECK, timestamp);
        editor.commit();
    }

    @Override
    public boolean isCheckOverdue(long now) {
        // Defaulting to now means a first run with no stored time is not overdue. With a last
        // check at 1000, an interval of 500 and now at 1600, 1500 is less than 1600 so a check is
        // due; at now 1400 it is not.
        long lastCheckTime = sharedPreferences.getLong(LAST_VERSION_CHECK, now);
        return lastCheckTime + versionCheckInterval < now;
    }

    public SpeedCategory loadSpeedCategory() {
        // The stored value is an ordinal, so it must stay a valid index, and reordering the enum
        // constants changes what saved values mean. Zero selects the first constant when nothing
        // was saved.
        int i = sharedPreferences.getInt(DASHBOARD_SPEED_CATEGORY, 0);
        return SpeedCategory.values()[i];
    }

    public ProgressStyle loadProgressStyle() {
        int i = sharedPreferences.getInt(DASHBOARD_PROGRESS_STYLE, 0);
        return ProgressStyle.values()[i];
    }

    public void saveSpeedCategory(SpeedCategory category) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Saving the ordinal keeps the format that loadSpeedCategory reads.
        editor.putInt(DASHBOARD_SPEED_CATEGORY, category.ordinal());
        editor.commit();
    }

    public void saveProgressStyle(ProgressStyle progressStyle) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(DASHBOARD_PROGRESS_STYLE, progressStyle.ordinal());
        editor.commit();
    }

}
