/*
 * Runs a start-up version check. It records a fresh install or an upgrade against the stored
 * version code. Otherwise, when a check is due, it asks a remote source for the latest version and
 * offers an upgrade if that version is newer. Collaborators are injected in onCreate, and
 * onExecute ends with finish; below API 17 it does nothing else.
 */
package lib.morkim.thunder.usecase.app;

import android.os.Build;

import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.app.Version;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class CheckUpgrade extends UseCase<CheckUpgradeRequest, CheckUpgradeResult> {

    @Inject
    Analytics analytics;

    @Inject
    LocalDatabase localDatabase;

    @Inject
    RemoteDatabase remoteDatabase;

    @Inject
    int currentVersionCode;

    @Inject
    User user;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the fields here, before onExecute reads them.
        UseCaseInjector.getCheckUpgradeComponent().inject(this);
    }

    @Override
    protected void onExecute(CheckUpgradeRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            long now = MTimer.now();

            long savedVersionCode = localDatabase.getSavedVersionCode();

            // A stored code of 0 means nothing was saved yet, which is reported as a fresh
            // install.
            if (savedVersionCode == 0) {
                analytics.sendAutoEvent("Install", "Fresh Install", "Code " + currentVersionCode);
            } else if (savedVersionCode < currentVersionCode) {
                analytics.sendAutoEvent("Install", "Upgrade",
                        "From Code (" + savedVersionCode + ") To Code (" + currentVersionCode + ")");
            }

            // With a positive current code this also holds for a fresh install. Both cases store
            // the code and reset the check time, so no remote check happens on that run. Example:
            // stored 12 and current 14 logs "From Code (12) To Code (14)" and saves 14.
            if (savedVersionCode < currentVersionCode) {
                localDatabase.updateLastCheckTime(now);
                localDatabase.saveLatestVersionCode(currentVersionCode);
            } else {
                boolean isTimeToCheck = localDatabase.isCheckOverdue(now);

                if (isTimeToCheck) {
                    Version version = remoteDatabase.loadLatestVersionCode();
                    // The check time advances whether or not a prompt is shown, so a declined
                    // offer comes back only once isCheckOverdue reports true again.
                    localDatabase.updateLastCheckTime(now);

                    if (version.getCode() > currentVersionCode) {
                        if (user.askToUpgrade(version)) {
                            user.showUpgradeOption();
                        }
                    }
                }
            }
        }

        finish();
    }

    public interface LocalDatabase {
        long getSavedVersionCode();

        void updateLastCheckTime(long now);

        boolean isCheckOverdue(long now);

        void saveLatestVersionCode(long versionCode);
    }

    public interface RemoteDatabase {
        Version loadLatestVersionCode();
    }

    public interface User {
        boolean askToUpgrade(Version version);

        void showUpgradeOption();
    }
}
