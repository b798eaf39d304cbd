/*
 * Drives a dashboard theme screen: it reads the current, previous and next dashboards and the HUD
 * mirror flag at launch, picks which trip to show, and pushes view refreshes through the update
 * listener. It subscribes to settings, trip and HUD use cases during initialization and drops the
 * same subscriptions in onDestroy. Most preference changes only raise requiresRebuild, and
 * onShowDashboard then either asks the parent to rebuild or refreshes the existing views. Signal
 * updates arrive only between show and hide, and tutorial callbacks swap the overlay for the
 * current step.
 */
package lib.morkim.thunder.ui.dashboard;

import android.os.Bundle;

import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.tectonic.UseCaseListener;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.ui.Viewable;
import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.dashboard.ProgressStyle;
import lib.morkim.thunder.model.dashboard.SpeedCategory;
import lib.morkim.thunder.model.time.TimeFormat;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.trip.SignalsSocket;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.tutorial.TutorialStep;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.ui.BaseThunderController;
import lib.morkim.thunder.ui.tutorial.TutorialDismissListener;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategory;
import lib.brarovik.thunder.usecase.dashboard.ToggleHud;
import lib.morkim.thunder.usecase.settings.ChangeSpeedAlarm;
import lib.morkim.thunder.usecase.settings.ChangeTimeFormat;
import lib.morkim.thunder.usecase.settings.ChangeTimeFormatResult;
import lib.morkim.thunder.usecase.settings.ChangeTripStartStop;
import lib.morkim.thunder.usecase.settings.ChangeUnits;
import lib.morkim.thunder.usecase.settings.ToggleSpeedAlarm;
import lib.morkim.thunder.usecase.trip.EndTrip;
import lib.morkim.thunder.usecase.trip.StartTrip;
import lib.morkim.thunder.usecase.trip.ToggleTrip;
import lib.morkim.thunder.usecase.trip.TripResult;

public abstract class ThemeController
        <U extends ThemeUpdateListener> extends BaseThunderController<U> implements TutorialDismissListener,
        SignalsSocket, TutorialContract.DashboardStep, SelectFlow.ThemeStep {

    protected OnDrawerButtonListener onDrawerButtonListener;

    @Inject
    protected Analytics analytics;

    private OnDashboardChangeListener onDashboardChangeListener;

    protected Dashboard dashboard;
    private Dashboard prevDashboard;
    private Dashboard nextDashboard;

    /**
     * True when the launch bundle's "hud" extra is set; false when the extra is absent.
     */
    protected boolean mirrored;

    private boolean is24HoursFormat;
    private Trip visibleTrip;
    /**
     * Pending-rebuild flag, set by preference changes and by updateTheme, and read by
     * onShowDashboard and consumeRebuild.
     */
    protected boolean requiresRebuild;

    @Inject
    DashboardManager dashboardManager;
    @Inject
    protected Settings settings;
    @Inject
    SignalsConnector connector;
    @Inject
    @Named("current.trip")
    Trip currentTrip;
    @Inject
    @Named("last.trip")
    Trip lastTrip;
    @Inject
    Odometer odometer;
    @Inject
    SpeedAlarm speedAlarm;
    @Inject
    protected TutorialContract.Flow tutorialFlow;

    private TutorialStep currentTutorialStep;

    /**
     * Shared by the units, speed category and trip start/stop subscriptions; it only marks a
     * rebuild, so the change shows on the next onShowDashboard.
     */
    private UseCaseListener<Result> changePreferenceListener = new SimpleUseCaseListener<Result>() {
        @Override
        public void onComplete() {
            requiresRebuild = true;
        }
    };

    /**
     * Forces the rebuild path of onShowDashboard and then clears the flag, so the next show
     * refreshes views instead of rebuilding again.
     */
    private UseCaseListener<Result> toggleHudListener = new SimpleUseCaseListener<Result>() {
        @Override
        public void onComplete() {
            requiresRebuild = true;
            onShowDashboard();
            requiresRebuild = false;
        }
    };

    private UseCaseListener<ChangeTimeFormatResult> changeTimeFormatListener = new SimpleUseCaseListener<ChangeTimeFormatResult>() {
        @Override
        public void onUpdate(ChangeTimeFormatResult result) {
            // Keeps the cached clock format in step with the setting, so is24HoursFormat needs no
            // settings read.
            is24HoursFormat = result.timeFormat == TimeFormat.TWENTY_FOUR_HOUR;
        }
    };

    private UseCaseListener<Result> changeSpeedAlarmListener = new SimpleUseCaseListener<Result>() {
        @Override
        public void onComplete() {
            // Both alarm toggling and threshold changes only redraw the danger limit; no rebuild
            // is needed.
            getUpdateListener().updateSpeedDangerLimit();
        }
    };

    public Component.OnLongClickListener ignitionButtonLongClickListener = new Component.OnLongClickListener() {

        @Override
        public void onLongClick() {
            // Notifies the tutorial before the trip toggles, then starts or ends the trip, which
            // reaches tripListener through the StartTrip or EndTrip subscription.
            tutorialFlow.ignitionButtonClicked();
            UseCase.fetch(ToggleTrip.class).execute();
        }
    };

    private UseCaseListener<TripResult> tripListener = new SimpleUseCaseListener<TripResult>() {
        @Override
        public void onComplete() {
            // Recomputes the visible trip first so that the LED and tag updates read the trip that
            // just started or ended.
            assignVisibleTrip();
            getUpdateListener().updateIgnitionLed();
            getUpdateListener().updateTripTag();
        }
    };

    @Override
    protected void onExtractExtraData(Bundle args) {
        super.onExtractExtraData(args);

        // Always starts needing a rebuild, so the first onShowDashboard takes the rebuild path.
        requiresRebuild = true; // TODO: what about background view when rebuilding?
        mirrored = args.getBoolean("hud", false);

        // The three dashboards are read once here; nothing else in this class refreshes previous
        // or next, while updateTheme only flags a rebuild.
        dashboard = dashboardManager.getCurrentTheme();
        prevDashboard = dashboardManager.findPrevSelectedTheme();
        nextDashboard = dashboardManager.findNextSelectedTheme();
    }

    @Override
    protected void onExecuteInitializationTasks() {
        super.onExecuteInitializationTasks();

        assignVisibleTrip();
        // Seeds the cached format from settings; after this, only changeTimeFormatListener updates
        // it.
        is24HoursFormat = settings.getTimeFormat() == TimeFormat.TWENTY_FOUR_HOUR;

        // Each subscription here must have a matching unsubscribe in onDestroy, with the same
        // listener, or the listener outlives the controller.
        UseCase.subscribe(ChangeUnits.class, changePreferenceListener);
        UseCase.subscribe(ChangeTimeFormat.class, changeTimeFormatListener);
        UseCase.subscribe(ChangeSpeedCategory.class, changePreferenceListener);
        UseCase.subscribe(ChangeTripStartStop.class, changePreferenceListener);

        UseCase.subscribe(ToggleSpeedAlarm.class, changeSpeedAlarmListener);
        UseCase.subscribe(ChangeSpeedAlarm.class, changeSpeedAlarmListener);

        UseCase.subscribe(StartTrip.class, tripListener);
        UseCase.subscribe(EndTrip.class, tripListener);

        UseCase.subscribe(ToggleHud.class, toggleHudListener);
    }

    @Override
    public void onAttachParent(Viewable<U, ?, ?> component) {
        super.onAttachParent(component);
        // The parent listener is cast to both interfaces, so it must implement
        // OnDrawerButtonListener and OnDashboardChangeListener, or a ClassCastException is thrown.
        onDrawerButtonListener = (OnDrawerButtonListener) component.getParentListener();
        onDashboardChangeListener = (OnDashboardChangeListener) component.getParentListener();
    }

    @Override
    protected void onShowViewable() {
        super.onShowViewable();
        // Plugged here and unplugged on hide, so onSignalUpdated only fires while the screen is
        // shown; the tutorial flow is restarted on each show.
        connector.plug(this);
        tutorialFlow.start(this);
    }

    @Override
    protected void onHideViewable() {
        super.onHideViewable();
        connector.unplug(this);
    }

    @Override
    public void onSignalUpdated() {
        getUpdateListener().updateSignals();
    }

    /**
     * Rebuild hands control to the parent; otherwise each view part is refreshed in place, the
     * tutorial overlay is removed and redisplayed, and rendering starts last.
     */
    void onShowDashboard() {
        if (requiresRebuild) {
            onDashboardChangeListener.onRebuildDashboard();
        } else {
            getUpdateListener().updateProgressStyle();
            getUpdateListener().updateTripTag();
            getUpdateListener().updateSpeedDangerLimit();
            getUpdateListener().updateIgnitionLed();
            getUpdateListener().removeTutorialOverlay();
            getUpdateListener().displayTutorialOverlay();
            getUpdateListener().startRendering();
        }
    }

    SpeedCategory getSpeedCategory() {
        return dashboardManager.getSpeedCategory();
    }

    public ProgressStyle getProgressStyle() {
        return dashboardManager.getProgressStyle();
    }

    // Returns the pending rebuild flag and clears it
    boolean consumeRebuild() {
        boolean requiresRebuild = this.requiresRebuild;
        this.requiresRebuild = false;
        return requiresRebuild;
    }

    @Override
    public void updateTheme(Dashboard dashboard) {

        this.requiresRebuild = true;
    }

    /**
     * Shows the current trip while it is ongoing, otherwise the last trip.
     */
    private void assignVisibleTrip() {
        visibleTrip = (currentTrip.isOngoing()) ? currentTrip : lastTrip;
    }

    @Override
    public void askUserToComplete(TutorialStep tutorialStep) {
        getUpdateListener().removeTutorialOverlay();
        currentTutorialStep = tutorialStep;
        getUpdateListener().displayTutorialOverlay();
    }

    @Override
    public void onFinishTutorial(TutorialStep tutorialStep) {
        // Stores the finished step but leaves the overlay hidden.
        this.currentTutorialStep = tutorialStep;
        getUpdateListener().removeTutorialOverlay();
    }

    @Override
    public void onDismissTutorial() {
        getUpdateListener().removeTutorialOverlay();
        // Hides the overlay first, then tells the flow to dismiss the step it is on.
        tutorialFlow.dismissCurrentStep();
    }

    void onSwipeLeft() {
        onDashboardChangeListener.onSwipedLeft();
    }

    void onSwipeRight() {
        onDashboardChangeListener.onSwipedRight();
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the same listener from each use case subscribed in
        // onExecuteInitializationTasks.
        super.onDestroy();
        UseCase.unsubscribe(ChangeUnits.class, changePreferenceListener);
        UseCase.unsubscribe(ChangeTimeFormat.class, changeTimeFormatListener);
        UseCase.unsubscribe(ChangeSpeedCategory.class, changePreferenceListener);
        UseCase.unsubscribe(ChangeTripStartStop.class, changePreferenceListener);

        UseCase.unsubscribe(ToggleSpeedAlarm.class, changeSpeedAlarmListener);
        UseCase.unsubscribe(ChangeSpeedAlarm.class, changeSpeedAlarmListener);

        UseCase.unsubscribe(StartTrip.class, tripListener);
        UseCase.unsubscribe(EndTrip.class, tripListener);

        UseCase.unsubscribe(ToggleHud.class, toggleHudListener);
    }

    public TutorialStep getCurrentTutorialStep() {
        return currentTutorialStep;
    }

    Settings getSettings() {
        return settings;
    }

    Units getUnitSystem() {
        return settings.getUnits();
    }

    public Dashboard getDashboard() {
        return dashboard;
    }

    SignalsConnector getConnector() {
        return connector;
    }

    Trip getVisibleTrip() {
        return visibleTrip;
    }

    SpeedAlarm getSpeedAlarm() {
        return speedAlarm;
    }

    public Dashboard getNextDashboard() {
        return nextDashboard;
    }

    public Dashboard getPrevDashboard() {
        return prevDashboard;
    }

    public boolean is24HoursFormat() {
        return is24HoursFormat;
    }

    public boolean isMirrored() {
        return mirrored;
    }
}
