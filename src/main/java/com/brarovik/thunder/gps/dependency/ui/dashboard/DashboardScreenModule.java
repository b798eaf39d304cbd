/*
 * Supplies the dashboard screen's bindings, mostly by mapping use-case interfaces onto concrete
 * objects. A single controller, passed in at construction, stands in for several use-case roles.
 * Database roles are filled either by new storage objects or by objects taken from the graph.
 * Provider methods marked @PerActivity are cached per component, while the unmarked ones run on
 * every request.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import android.content.Context;

import com.brarovik.thunder.gps.app.TripComputer;
import com.brarovik.thunder.gps.database.TripsDatabase;
import com.brarovik.thunder.gps.database.TutorialDatabase;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardController;

import dagger.Provides;

import javax.inject.Named;

import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.morkim.thunder.database.FirebaseDatabase;
import lib.morkim.thunder.database.GlobalDatabase;
import lib.brarovik.thunder.dependency.PerActivity;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.usecase.app.CheckUpgrade;
import lib.morkim.thunder.usecase.app.SuggestRating;
import lib.brarovik.thunder.usecase.dashboard.ChangeOdometer;
import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;
import lib.brarovik.thunder.usecase.dashboard.DashboardUseCase;
import lib.morkim.thunder.usecase.trip.EndTrip;
import lib.morkim.thunder.usecase.trip.ResetTrip;
import lib.morkim.thunder.usecase.tutorial.CompleteTutorial;

@dagger.Module
public class DashboardScreenModule {

    /**
     * The one controller instance returned for every controller-backed binding; only the
     * constructor assigns it.
     */
    private TgsDashboardController dashboardController;

    /**
     * Takes the controller that backs the CheckUpgrade, SuggestRating, SpeedAlarm and ChangeTheme
     * callbacks, as well as the controller binding itself.
     */
    public DashboardScreenModule(TgsDashboardController dashboardController) {
        this.dashboardController = dashboardController;
    }

    /**
     * Creates one FirebaseDatabase per component from the context and the URL bound under
     * firebase.url.
     */
    @PerActivity
    @Provides
    CheckUpgrade.RemoteDatabase provideRemoteDatabase(Context context, @Named("firebase.url") String firebaseUrl) {
        return new FirebaseDatabase(context, firebaseUrl);
    }

    /**
     * Creates one GlobalDatabase per component, passing the interval bound as
     * upgrade.check.interval.
     */
    @PerActivity
    @Provides
    CheckUpgrade.LocalDatabase provideLocalDatabase(Context context, @Named("upgrade.check.interval") long checkUpgradeInterval) {
        return new GlobalDatabase(context, checkUpgradeInterval);
    }

    @PerActivity
    @Provides
    CheckUpgrade.User provideCheckUpgradeUser() {
        return dashboardController;
    }

    @PerActivity
    @Provides
    SuggestRating.User provideSuggestRatingUser() {
        return dashboardController;
    }

    /**
     * Adapts the injected User to SuggestRating.Database without keeping any state of its own.
     * Each read and write goes straight to the User's rating fields, so changes made here show up
     * wherever that same User object is shared.
     */
    @PerActivity
    @Provides
    SuggestRating.Database provideSuggestRatingDatabase(final User user) {
        return new SuggestRating.Database() {

            @Override
            public boolean userRatedBefore() {
                return user.isRateUsVisited();
            }

            @Override
            public long nextTimeToRate() {
                return user.getRateLaterDate();
            }

            @Override
            public int ratingSuggestionsShown() {
                return user.getRatingSuggestionCount();
            }

            @Override
            public void updateNextRatingSuggestionDate(long nextRatingDate) {
                user.setRateLaterDate(nextRatingDate);
            }

            @Override
            public void updateRatingSuggestionsCount(int count) {
                user.setRatingSuggestionCount(count);
            }
        };
    }

    /**
     * Each of the three TripsDatabase bindings calls new separately. Even with per-component
     * caching, the SuggestRating, EndTrip and ChangeOdometer roles therefore receive three
     * different objects.
     */
    @PerActivity
    @Provides
    SuggestRating.TripsDatabase provideSuggestRatingTripsDatabase() {
        return new TripsDatabase();
    }

    @PerActivity
    @Provides
    EndTrip.Database provideTripDatabase() {
        return new TripsDatabase();
    }

    @PerActivity
    @Provides
    ChangeOdometer.Database provideChangeOdometer() {
        return new TripsDatabase();
    }

    @PerActivity
    @Provides
    SpeedAlarm.EventListener provideEventListener() {
        return dashboardController;
    }

    @PerActivity
    @Provides
    CompleteTutorial.Database provideCompleteTutorialDatabase() {
        return new TutorialDatabase();
    }

    @PerActivity
    @Provides
    ChangeTheme.User provideChangeThemeUser() {
        return dashboardController;
    }

    @PerActivity
    @Provides
    TgsDashboardController provideDashboardController() {
        return dashboardController;
    }

    /**
     * Not scoped: each request returns whatever the DashboardDatabase binding yields at that
     * moment, so any sharing depends on how that binding is scoped.
     */
    @Provides
    DashboardUseCase.Database provideChangeThemeDatabase(DashboardDatabase dashboardDatabase) {
        return dashboardDatabase;
    }

    @PerActivity
    @Provides
    ChangeTheme.Inventory provideChangeThemeInventory(DashboardManager dashboardManager) {
        return dashboardManager;
    }

    /**
     * Exposes the TutorialFlowImpl under CompleteTutorial.Tutorial; like the other unscoped
     * rebindings below, it adds no caching of its own.
     */
    @Provides
    CompleteTutorial.Tutorial provideCompleteTutorialUser(TutorialFlowImpl tutorialFlow) {
        return tutorialFlow;
    }

    /**
     * The TripComputer binding is reused for EndTrip, ResetTrip and SuggestRating, so all three
     * use cases act on whatever instance the graph supplies for TripComputer.
     */
    @Provides
    EndTrip.TripComputer provideEndTripComputer(TripComputer tripComputer) {
        return tripComputer;
    }

    @Provides
    EndTrip.Tutorial provideEndTripTutorial(TutorialFlowImpl tutorialFlow) {
        return tutorialFlow;
    }

    @Provides
    ResetTrip.TripComputer provideResetTripComputer(TripComputer tripComputer) {
        return tripComputer;
    }

    @Provides
    SuggestRating.TripComputer provideSuggestRatingTripComputer(TripComputer tripComputer) {
        return tripComputer;
    }
}
