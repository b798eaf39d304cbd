/*
 * Drives a settings screen through a MainPreferencesUpdateListener. It reads two flags from the
 * launch extras. At initialization it subscribes one completion listener per settings use case,
 * and on view setup it pushes every current value to the screen, then opens a selection if a flag
 * asked for one. Each preference change listener sends an analytics event, runs the matching use
 * case with the new value, and accepts the change. When a use case completes, its listener
 * refreshes only the affected preferences. onDestroy removes the same listener instances that
 * initialization subscribed.
 */
package lib.morkim.thunder.ui.preferences;

import android.os.Bundle;
import android.preference.Preference;

import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.SimpleDisposableUseCaseListener;
import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.tectonic.UseCaseListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.morkim.thunder.model.app.Language;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.dashboard.ProgressStyle;
import lib.morkim.thunder.model.dashboard.SpeedCategory;
import lib.morkim.thunder.model.time.TimeFormat;
import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.ui.BaseThunderController;
import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyle;
import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyleRequest;
import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyleResult;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategory;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategoryRequest;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategoryResult;
import lib.morkim.thunder.usecase.settings.ChangeLanguage;
import lib.morkim.thunder.usecase.settings.ChangeLanguageRequest;
import lib.morkim.thunder.usecase.settings.ChangeSpeedAlarm;
import lib.morkim.thunder.usecase.settings.ChangeSpeedAlarmRequest;
import lib.morkim.thunder.usecase.settings.ChangeTimeFormat;
import lib.morkim.thunder.usecase.settings.ChangeTimeFormatRequest;
import lib.morkim.thunder.usecase.settings.ChangeTripStartStop;
import lib.morkim.thunder.usecase.settings.ChangeTripStartStopRequest;
import lib.morkim.thunder.usecase.settings.ChangeTripStartStopResult;
import lib.morkim.thunder.usecase.settings.ChangeUnits;
import lib.morkim.thunder.usecase.settings.ChangeUnitsRequest;
import lib.morkim.thunder.usecase.settings.ChangeUnitsResult;
import lib.morkim.thunder.usecase.settings.ResetTutorial;
import lib.morkim.thunder.usecase.settings.ToggleSpeedAlarm;

public abstract class MainPreferencesController
        extends BaseThunderController<MainPreferencesUpdateListener> {

    /**
     * These injected fields are assigned by MainPreferencesController_MembersInjector, which
     * reaches the package-private ones because it lives in the same package.
     */
    @Inject protected Analytics analytics;
    @Inject protected DashboardManager dashboardManager;

    @Inject
    Settings settings;
    @Inject
    SpeedAlarm speedAlarm;
    @Inject
    TutorialContract.Flow tutorialFlow;

    /**
     * Set from the launch extras. They only take effect if onExtractExtraData has run before
     * onInitializeViews reads them.
     */
    private boolean forRemoveDashboard;
    private boolean forSelectUnits;


    @Override
    protected void onExtractExtraData(Bundle bundle) {
        super.onExtractExtraData(bundle);
        // Bundle.getBoolean returns false for a missing key, so without these extras the screen
        // opens with no selection shown.
        forRemoveDashboard = bundle.getBoolean("remove.dashboard");
        forSelectUnits = bundle.getBoolean("select.units");
    }

    @Override
    protected void onExecuteInitializationTasks() {
        super.onExecuteInitializationTasks();
        // Each listener is a final field, so the identical instance can be passed to
        // UseCase.unsubscribe in onDestroy. These subscriptions serve use cases fetched with
        // UseCase.fetch and run by the change listeners below.
        UseCase.subscribe(ChangeUnits.class, changeUnitListener);
        UseCase.subscribe(ChangeTimeFormat.class, changeTimFormatListener);
        UseCase.subscribe(ChangeTripStartStop.class, changeTripStartListener);
        UseCase.subscribe(ResetTutorial.class, resetTutorialListener);
        UseCase.subscribe(ToggleSpeedAlarm.class, toggleAlarmListener);
        UseCase.subscribe(ChangeSpeedAlarm.class, changeAlarmThresholdListener);
        UseCase.subscribe(ChangeLanguage.class, changeLanguageListener);
    }

    @Override
    public void onInitializeViews() {
        super.onInitializeViews();
        // All preferences are refreshed before any selection is opened, so a selection opened by
        // the flags below starts from the current values.
        getUpdateListener().updateUnitSystemPreference();
        getUpdateListener().updateTimeFormatPreference();
        getUpdateListener().updateSelectedDashboardsPreference();
        getUpdateListener().updateProgressStylePreference();
        getUpdateListener().updateSpeedCategoryPreference();
        getUpdateListener().updateStartStopPreference();
        getUpdateListener().updateSpeedAlarmStatePreference();
        getUpdateListener().updateSpeedAlarmThresholdPreference();
        getUpdateListener().updateLanguagePreference();

        // If both flags are set, both calls run: the dashboards selection first, then the units
        // selection.
        if (forRemoveDashboard)
            getUpdateListener().openDashboardsSelection();

        if (forSelectUnits)
            getUpdateListener().openUnitsSelection();
    }

    Units getUnitSystem() {
        return settings.getUnits();
    }

    TimeFormat getTimeFormat() {
        return settings.getTimeFormat();
    }

    ProgressStyle getProgressStyle() {
        return dashboardManager.getProgressStyle();
    }

    SpeedCategory getSpeedCategory() {
        return dashboardManager.getSpeedCategory();
    }

    TripControl getTripStartStop() {
        return settings.getTripControl();
    }

    SpeedAlarm getSpeedAlarm() {
        return speedAlarm;
    }

    /**
     * Keeps a dashboard if it is available, fully purchased, or has a started trial. For example,
     * a dashboard that is not available but has a trial running is included, and one with none of
     * the three is dropped. The result is a new list, empty if no dashboard qualifies.
     */
    public List<Dashboard> getDashboards() {
        List<Dashboard> dashboards = new ArrayList<>();

        for (Dashboard dashboard : dashboardManager) {
            if (dashboard.isAvailable() ||
                    dashboard.isFullFeaturePurchased() ||
                    dashboard.isTrialStarted())
                dashboards.add(dashboard);
        }

        return dashboards;
    }

    /**
     * Applies the same three-way test as getDashboards but also requires isSelected(). A selected
     * dashboard that is neither available, purchased nor in trial is left out.
     */
    public List<Dashboard> getSelectedDashboards() {
        List<Dashboard> dashboards = new ArrayList<>();

        for (Dashboard dashboard : dashboardManager) {
            if (dashboard.isSelected() &&
                    (dashboard.isAvailable() ||
                            dashboard.isFullFeaturePurchased() ||
                            dashboard.isTrialStarted()
                    ))
                dashboards.add(dashboard);
        }

        return dashboards;
    }

    public Language getLanguage() {
        return settings.getLanguage();
    }

    /**
     * The handlers below share one pattern: log, run the use case, and return true so the
     * preference accepts the new value. Each casts newValue to String, so a preference that hands
     * over another type throws ClassCastException. With newValue "metric", for example, the event
     * label is "Unit (metric)".
     */
    Preference.OnPreferenceChangeListener selectUnitListener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            analytics.sendEvent("Settings", "Select", "Unit (" + newValue + ")");

            UseCase.fetch(ChangeUnits.class).execute(new ChangeUnitsRequest.Builder()
                    .unitSystemName((String) newValue)
                    .build());
            return true;
        }
    };

    private final UseCaseListener<ChangeUnitsResult> changeUnitListener
            = new SimpleUseCaseListener<ChangeUnitsResult>() {
        @Override
        public void onComplete() {
            getUpdateListener().updateUnitSystemPreference();
            getUpdateListener().updateSpeedAlarmThresholdPreference();
        }
    };

    Preference.OnPreferenceChangeListener selectTimeFormatListener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            analytics.sendEvent("Settings", "Select", "Time Format (" + newValue + ")");

            UseCase.fetch(ChangeTimeFormat.class).execute(new ChangeTimeFormatRequest.Builder()
                    .option((String) newValue)
                    .build());
            return true;
        }
    };

    private final UseCaseListener<ChangeUnitsResult> changeTimFormatListener
            = new SimpleUseCaseListener<ChangeUnitsResult>() {
        // Runs on completion of ChangeTimeFormat, the class it is subscribed to in
        // onExecuteInitializationTasks.
        @Override
        public void onComplete() {
            getUpdateListener().updateTimeFormatPreference();
        }
    };

    Preference.OnPreferenceChangeListener selectProgressListener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            analytics.sendEvent("Settings", "Select", "Progress Style (" + newValue + ")");

            // Unlike the units and time-format handlers, this attaches its completion listener to
            // the fetched use case on each change, so it has no entry in the init and destroy
            // subscription lists.
            UseCase.fetch(ChangeProgressStyle.class)
                    .subscribe(new SimpleDisposableUseCaseListener<ChangeProgressStyleResult>() {
                        @Override
                        public void onComplete() {
                            getUpdateListener().updateProgressStylePreference();
                        }
                    })
                    .execute(new ChangeProgressStyleRequest.Builder()
                            .styleName((String) newValue)
                            .build());
            return true;
        }
    };

    Preference.OnPreferenceChangeListener selectSpeedCategoryListener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            analytics.sendEvent("Settings", "Select", "Speed Category (" + newValue + ")");

            // Same per-call listener pattern as the progress style handler: the speed category
            // preference is refreshed when this run completes.
            UseCase.fetch(ChangeSpeedCategory.class)
                    .subscribe(new SimpleDisposableUseCaseListener<ChangeSpeedCategoryResult>() {
                        @Override
                        public void onComplete() {
                            getUpdateListener().updateSpeedCategoryPreference();
                        }
                    })
                    .execute(new ChangeSpeedCategoryRequest.Builder()
                            .speedCategory((String) newValue)
                            .build());
            return true;
        }
    };

    Preference.OnPreferenceChangeListener selectTripStartListener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            analytics.sendEvent("Settings", "Select", "Start/Stop (" + newValue + ")");

            UseCase.fetch(ChangeTripStartStop.class).execute(new ChangeTripStartStopRequest.Builder()
                    .option((String) newValue)
                    .build());
            return true;
        }
    };

    private final UseCaseListener<ChangeTripStartStopResult> changeTripStartListener
            = new SimpleUseCaseListener<ChangeTripStartStopResult>() {
        // Refreshes only the start/stop preference, after ChangeTripStartStop completes.
        @Override
        public void onComplete() {
            getUpdateListener().updateStartStopPreference();
        }
    };

    Preference.OnPreferenceChangeListener selectAlarmStateListener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            analytics.sendEvent("Settings", "Select", "Alarm State (" + newValue + ")");

            // The toggle sends no request, so the alarm state flips whatever newValue holds.
            // newValue appears only in the analytics label.
            UseCase.fetch(ToggleSpeedAlarm.class).execute();
            return true;
        }
    };

    private final UseCaseListener<Result> toggleAlarmListener
            = new SimpleUseCaseListener<Result>() {
        @Override
        public void onComplete() {
            getUpdateListener().updateSpeedAlarmStatePreference();
            getUpdateListener().updateSpeedAlarmThresholdPreference();
        }
    };

    Preference.OnPreferenceChangeListener selectAlarmThresholdListener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The label nests the current distance unit. With newValue 80 and a distance unit that
            // prints as km, the label is "Alarm Threshold (80(km))".
            analytics.sendEvent("Settings", "Select",
                    "Alarm Threshold (" + newValue + "(" +
                            settings.getUnits().getDistanceUnit() + "))");

            UseCase.fetch(ChangeSpeedAlarm.class).execute(new ChangeSpeedAlarmRequest.Builder()
                    .threshold((int) newValue)
                    .build());
            return true;
        }
    };

    private final UseCaseListener<Result> changeAlarmThresholdListener
            = new SimpleUseCaseListener<Result>() {
        @Override
        public void onComplete() {
            getUpdateListener().updateSpeedAlarmThresholdPreference();
        }
    };

    Preference.OnPreferenceChangeListener selectLanguageListener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            analytics.sendEvent("Settings", "Select", "Language (" + newValue + ")");

            UseCase.fetch(ChangeLanguage.class).execute(new ChangeLanguageRequest.Builder()
                    .option((String) newValue)
                    .build());
            return true;
        }
    };

    private final UseCaseListener<ChangeUnitsResult> changeLanguageListener
            = new SimpleUseCaseListener<ChangeUnitsResult>() {
        // A completed language change restarts the screen instead of refreshing one preference.
        @Override
        public void onComplete() {
            getUpdateListener().restartScreen();
        }
    };

    Preference.OnPreferenceClickListener resetTutorialClickListener
            = new Preference.OnPreferenceClickListener() {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            analytics.sendEvent("Settings", "Click", "Reset Tutorial");

            // Calls the tutorial flow directly rather than running a use case. The confirmation
            // message appears only when a ResetTutorial use case completes and
            // resetTutorialListener runs.
            tutorialFlow.reset();
            return true;
        }
    };

    private final UseCaseListener<Result> resetTutorialListener
            = new SimpleUseCaseListener<Result>() {
        // Shows the reset message whenever a ResetTutorial use case completes, independent of the
        // click handler above.
        @Override
        public void onComplete() {
            getUpdateListener().showResetTutorialMessage();
        }
    };

    /**
     * Must unsubscribe exactly the instances subscribed in onExecuteInitializationTasks. Any
     * listener left registered would keep calling getUpdateListener after this controller is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UseCase.unsubscribe(ChangeUnits.class, changeUnitListener);
        UseCase.unsubscribe(ChangeTimeFormat.class, changeTimFormatListener);
        UseCase.unsubscribe(ChangeTripStartStop.class, changeTripStartListener);
        UseCase.unsubscribe(ResetTutorial.class, resetTutorialListener);
        UseCase.unsubscribe(ToggleSpeedAlarm.class, toggleAlarmListener);
        UseCase.unsubscribe(ChangeSpeedAlarm.class, changeAlarmThresholdListener);
        UseCase.unsubscribe(ChangeLanguage.class, changeLanguageListener);
    }
}
