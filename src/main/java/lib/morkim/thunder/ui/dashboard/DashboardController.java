/*
 * Drives the dashboard screen. It reacts to drawer menu picks, swipes, dialog answers and
 * speed-alarm events, runs the matching use cases, and tells the update listener what to show.
 * onExecuteInitializationTasks registers the alarm listener and three use-case listeners, and
 * onDestroy removes them again. It also starts the trip service at once in automatic trip mode; in
 * other modes the service starts when the current trip reports it has begun. Use-case results then
 * update hudState, stop the trip service or close the screen.
 */
package lib.morkim.thunder.ui.dashboard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.SettableFuture;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.SimpleDisposableUseCaseListener;
import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.tectonic.UseCaseListener;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.ui.Navigation;
import lib.morkim.mfw.ui.UiEntityObserver;
import lib.morkim.mfw.ui.lists.ItemClickSupport;
import lib.morkim.thunder.R;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.morkim.thunder.model.app.Version;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.sound.TonePlayer;
import lib.morkim.thunder.ui.base.GaugeController;
import lib.morkim.thunder.usecase.app.CheckUpgrade;
import lib.morkim.thunder.usecase.app.UserRating;
import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;
import lib.brarovik.thunder.usecase.dashboard.ChangeThemeRequest;
import lib.brarovik.thunder.usecase.dashboard.ToggleHud;
import lib.brarovik.thunder.usecase.dashboard.ToggleHudRequest;
import lib.brarovik.thunder.usecase.dashboard.ToggleHudResult;
import lib.morkim.thunder.usecase.settings.ChangeLanguage;
import lib.morkim.thunder.usecase.trip.EndTrip;
import lib.morkim.thunder.usecase.trip.EndTripRequest;
import lib.morkim.thunder.usecase.trip.TripResult;

public abstract class DashboardController<V extends DashboardUpdateListener> extends GaugeController<V>
    implements OnDrawerButtonListener, OnDashboardChangeListener, CheckUpgrade.User,
        SpeedAlarm.EventListener, ChangeTheme.User {

    /**
     * These tags let the shared dialog callbacks tell the odometer editor and the upgrade alert
     * apart; this class handles only the upgrade tag itself.
     */
    private static final String EDIT_ODOMETER_TAG = "edit.odometer.tag";
    private static final String NEW_VERSION_TAG = "new.version.tag";

    @Inject
    boolean purchasesApplicable;

    @Inject
    @Named("current.trip")
    protected Trip currentTrip;

    @Inject
    protected DashboardManager dashboardManager;

    @Inject
    TonePlayer tonePlayer;

    @Inject
    SpeedAlarm speedAlarm;

    @Inject
    Odometer odometer;

    @Inject
    TutorialContract.Flow tutorialFlow;

    /**
     * A new future is created for each upgrade prompt and completed by the dialog callbacks;
     * askToUpgrade blocks on it until then.
     */
    private SettableFuture<
            Boolean> upgradeReply;
    private String newVersionName;

    /**
     * Last HUD state reported by the ToggleHud use case, copied into every dashboard bundle under
     * the hud key. It starts false and changes only when a ToggleHud update arrives.
     */
    private boolean hudState;

    /**
     * Maps drawer rows by position: 0 store, 1 settings, 2 odometer, 3 trips, 4 HUD switch, 5
     * share, 6 rate, 7 FAQs. Each row also sends a Side Menu analytics event. Any other position
     * does nothing, but the drawer is hidden in every case.
     */
    ItemClickSupport.OnItemClickListener menuItemClickListener = new ItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            switch (position) {
                case 0:
                    onStoreClicked();
                    analytics.sendEvent("Side Menu", "Click", "Store");
                    break;
                case 1:
                    onPreferencesClicked();
                    analytics.sendEvent("Side Menu", "Click", "Settings");
                    break;
                case 2:
                    onEditOdometer();
                    analytics.sendEvent("Side Menu", "Click", "Odometer");
                    break;
                case 3:
                    onTripsClicked();
                    analytics.sendEvent("Side Menu", "Click", "Trips");
                    break;
                case 4: {
                    // The tap lands on the row, so the row's own toggle is flipped here. A checked
                    // switch becomes unchecked and onHudToggled(false) runs, while hudState waits
                    // for the use case result.
                    ToggleButton hudSwitch = (ToggleButton) v.findViewById(R.id.tb_switch);
                    boolean enabled = !hudSwitch.isChecked();
                    hudSwitch.setChecked(enabled);
                    onHudToggled(enabled);
                    analytics.sendEvent("Side Menu", "Click", "Hud");
                    break;
                }
                case 5:
                    onShareClicked();
                    analytics.sendEvent("Side Menu", "Click", "Share");
                    break;
                case 6:
                    onRateUsClicked();
                    analytics.sendEvent("Side Menu", "Click", "Rate Us");
                    break;
                case 7:
                    onFaqsClicked();
                    analytics.sendEvent("Side Menu", "Click", "FAQs");
                    break;
                default:
                    break;
            }
            getUpdateListener().hideDrawer();
        }
    };

    @Override
    protected void onExecuteInitializationTasks() {
        super.onExecuteInitializationTasks();

        // The alarm listener added here is removed in onDestroy.
        UseCase.fetch(CheckUpgrade.class).execute();
        speedAlarm.addEventListener(this);

        // In automatic mode the service starts right away; in other modes tripObserver starts it
        // on the trip's EventStarted event.
        if (settings.getTripControl() == TripControl.AUTO) {
            startTripService();
        }

        watchEntity(currentTrip, tripObserver);

        // Each subscription here has a matching unsubscribe in onDestroy, so adding one means
        // adding its removal there as well.
        UseCase.subscribe(EndTrip.class, endTripListener);
        UseCase.subscribe(ChangeLanguage.class, changeLanguageListener);
        UseCase.subscribe(ToggleHud.class, toggleHudListener);
    }

    @Override
    public void onInitializeViews() {
        super.onInitializeViews();
        getUpdateListener().initializeVersionName();
        getUpdateListener().initializeMenuList();
        // The first build passes rebuild.dashboard as false.
        getUpdateListener().initializeDashboard(createDashboardsBundle(false));
    }

    @Override
    public boolean askToUpgrade(Version version) {
        // Stores the version name for getNewVersionName and shows the alert. It then blocks the
        // calling thread until the alert is confirmed (true) or canceled (false). An interrupt or
        // a failed future is logged and counts as a refusal, so the method returns false.
        newVersionName = version.getName();
        getUpdateListener().showNewVersionAlert(NEW_VERSION_TAG);
        upgradeReply = SettableFuture.create();
        try {
            return upgradeReply.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onDialogConfirmed(String tag) {
        super.onDialogConfirmed(tag);

        // Only the upgrade alert completes the pending reply; other tags are left to the
        // superclass.
        if (NEW_VERSION_TAG.equals(tag)) {
            analytics.sendEvent("Upgrade", "Click", "Accept");
            upgradeReply.set(true);
        }
    }

    @Override
    public void showUpgradeOption() {
        Navigation.toGooglePlay(this);
    }

    @Override
    public void onDialogCanceled(String tag) {
        super.onDialogCanceled(tag);

        if (NEW_VERSION_TAG.equals(tag)) {
            upgradeReply.set(false);
        }
    }

    @Override
    public void onDrawerButtonClicked() {
        getUpdateListener().openDrawer();
    }

    public void onOptionClicked() {}

    protected void onHudToggled(boolean enabled) {
        // This only requests the change; toggleHudListener updates hudState when the use case
        // reports the result.
        UseCase.fetch(ToggleHud.class)
                .execute(new ToggleHudRequest.Builder()
                        .enabled(enabled)
                        .build());
    }

    protected void onEditOdometer() {
        getUpdateListener().openOdometerDialog(EDIT_ODOMETER_TAG);
    }

    protected abstract void onPreferencesClicked();

    protected abstract void onStoreClicked();

    protected void onShareClicked() {
        getUpdateListener().openShareOptions();
    }

    protected void onRateUsClicked() {
        // The store page opens only after the rating use case reports completion.
        UseCase.fetch(UserRating.class).subscribe(new SimpleDisposableUseCaseListener<Result>() {
            @Override
            public void onComplete() {
                getUpdateListener().navigateToGooglePlay();
            }
        }).execute();

    }

    protected abstract void onTripsClicked();

    protected abstract void onFaqsClicked();

    @Override
    public void onRebuildDashboard() {
        getUpdateListener().refreshDashboard(createDashboardsBundle(true));
    }

    /**
     * The view reads two keys. rebuild.dashboard is true from onRebuildDashboard and a RANDOM
     * theme change, and false for the first build and for slides. hud carries hudState, so after
     * an enabled HUD result a rebuild sends rebuild.dashboard=true and hud=true.
     */
    private Bundle createDashboardsBundle(boolean onRebuild) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("rebuild.dashboard", onRebuild);
        bundle.putBoolean("hud", hudState);
        return bundle;
    }

    @Override
    public void onSwipedLeft() {
        // A left swipe asks for the next theme and a right swipe for the previous one; the slide
        // itself waits for onThemeChanged.
        analytics.sendEvent("Dashboard", "Swipe", "Left");
        changeTheme(ChangeThemeRequest.Selection.NEXT);
    }

    @Override
    public void onSwipedRight() {
        analytics.sendEvent("Dashboard", "Swipe", "Right");
        changeTheme(ChangeThemeRequest.Selection.PREV);
    }

    private void changeTheme(ChangeThemeRequest.Selection select) {
        // The gauge display analytics event is sent before the theme change is requested.
        onSendGaugeAnalyticsEvent();
        UseCase.fetch(ChangeTheme.class)
                .execute(new ChangeThemeRequest.Builder()
                        .access(select)
                        .build());
    }

    @Override
    public void onThemeChanged(
            Dashboard dashboard,
            ChangeThemeRequest.Selection select) {
        onSendGaugeAnalyticsEvent();
        // The analytics timer is stopped and started again, so timing restarts for the newly shown
        // dashboard.
        stopAnalyticsTimer();
        startAnalyticsTimer();
        // NEXT and PREV slide the dashboard in the swipe direction and tell the tutorial flow a
        // swipe happened. RANDOM rebuilds in place with rebuild.dashboard true and does not
        // advance the tutorial.
        switch (select) {
            case NEXT:
                getUpdateListener().slideDashboardLeft(createDashboardsBundle(false));
                tutorialFlow.swiped();
                break;
            case PREV:
                getUpdateListener().slideDashboardRight(createDashboardsBundle(false));
                tutorialFlow.swiped();
                break;
            case RANDOM:
                getUpdateListener().refreshDashboard(createDashboardsBundle(true));
                break;
        }
    }

    @Override
    public void onAlarmTriggered() {
        tonePlayer.play();
    }

    @Override
    public void onAlarmSuppressed() {
        tonePlayer.stop();
    }

    @Override
    public void onBack() {
        super.onBack();
        analytics.sendEvent("App", "Exit", "Back");

        // In automatic mode the screen does not close here. EndTrip runs with terminate set, and
        // endTripListener stops the service and finishes once it completes. In other modes the
        // screen closes at once and the trip service is left as it is.
        if (settings.getTripControl() == TripControl.AUTO) {
            UseCase.fetch(EndTrip.class)
                    .execute(new EndTripRequest.Builder()
                            .terminate()
                            .trips(currentTrip)
                            .build());
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onExecuteInitializationTasks and silences any alarm
        // tone still playing.
        speedAlarm.removeEventListener(this);
        tonePlayer.stop();
        UseCase.unsubscribe(EndTrip.class, endTripListener);
        UseCase.unsubscribe(ChangeLanguage.class, changeLanguageListener);
        UseCase.unsubscribe(ToggleHud.class, toggleHudListener);
    }

    @Override
    protected String analyticsEventCategory() {
        return "Dashboard";
    }

    @Override
    protected String analyticsEventAction() {
        return "Display";
    }

    @Override
    protected String analyticsEventLabel() {
        return getThemeName();
    }

    protected abstract String getThemeName();

    private void startTripService() {
        Intent intent = new Intent(getContext(), ((ThunderApp)getAppContext()).getCurrentTripService());
        // From Android O the service is started with startForegroundService; earlier versions use
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().startForegroundService(intent);
        } else {
            getContext().startService(intent);
        }
    }

    private void stopTripService() {
        // Uses the same service class and the same version-dependent start call as
        // startTripService, and adds terminate.app=true to the intent.
        Intent intent = new Intent(getContext(), ((ThunderApp)getAppContext()).getCurrentTripService());
        intent.putExtra("terminate.app", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().startForegroundService(intent);
        } else {
            getContext().startService(intent);
        }
    }

    /**
     * Handles non-automatic trip control by starting the service on the trip's EventStarted event;
     * other events are ignored.
     */
    private final UiEntityObserver<Trip> tripObserver = new UiEntityObserver<Trip>() {
        @Override
        public void onEntityUpdated(Trip trip, Object event) {
            if (event instanceof Trip.EventStarted) {
                if (settings.getTripControl() != TripControl.AUTO) {
                    startTripService();
                }
            }
        }
    };

    /**
     * On EndTrip completion the service is always stopped, and the screen closes only in automatic
     * mode, which finishes the onBack path.
     */
    private final UseCaseListener<TripResult> endTripListener = new SimpleUseCaseListener<TripResult>() {

        @Override
        public void onComplete() {
            stopTripService();
            if (settings.getTripControl() == TripControl.AUTO) {
                finish();
            }
        }
    };

    private final UseCaseListener<TripResult> changeLanguageListener = new SimpleUseCaseListener<TripResult>() {

        // A completed language change restarts the view.
        @Override
        public void onComplete() {
            getUpdateListener().restart();
        }
    };

    private final UseCaseListener<ToggleHudResult> toggleHudListener = new SimpleUseCaseListener<ToggleHudResult>() {

        @Override
        public void onUpdate(ToggleHudResult result) {
            // Keeps each reported HUD state so later dashboard bundles carry it.
            hudState = result.enabled;
        }
    };

    /**
     * Version name saved by askToUpgrade; null until an upgrade prompt has run.
     */
    String getNewVersionName() {
        return newVersionName;
    }
}
