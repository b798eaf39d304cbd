/*
 * Supplies the graph's app-level objects: the application itself, the repository it holds,
 * entities read from that repository, and constants from the build configuration. Stored entities
 * are read through retrieve, which turns a read failure into an unchecked exception, so a failed
 * read shows up at whichever injection first asks for that binding. Most bindings are @Singleton,
 * so each of those provider bodies runs at most once per component; the Units wrapper and the
 * tutorial flow reuse other singletons instead of holding copies.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;
import android.os.Build;

import com.brarovik.thunder.gps.BuildConfig;
import com.brarovik.thunder.gps.analytics.ThunderGpsAnalytics;
import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.dependency.flow.FlowStepFactoryImpl;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.brarovik.thunder.iab.InAppBilling;
import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayRetrieveException;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.tutorial.DashboardTutorial;
import lib.morkim.thunder.model.tutorial.Tutorial;
import lib.morkim.thunder.model.unit.UndefinedUnits;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.model.unit.UnitsFactory;

/**
 * App-wide bindings: the application and its repository, the stored settings, user, tutorial and
 * speed alarm, and the build's constants.
 */
@dagger.Module
public class AppModule {

    /**
     * Every app-based binding returns this one object, so the unscoped Context and TgsApp bindings
     * still always give the same instance.
     */
    private final TgsApp app;

    public AppModule(TgsApp app) {
        this.app = app;
    }

    @Provides
    Context provideContext() {
        return app;
    }

    @Provides
    TgsApp provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    Repository provideRepository() {
        // Reads the app's repository at the first request only; because the binding is @Singleton,
        // later injections reuse that first answer.
        return app.getRepo();
    }

    /**
     * Until the user chooses units, the stored units are undefined: the gauges then show the
     * units of the device's country.
     */
    @Provides
    @Singleton
    Settings provideSettings(Context context, Repository repo) {
        Settings settings = (Settings) retrieve(repo, Settings.class);
        // The null check lets a missing Settings pass through to the factory's not-null check,
        // which then fails; only undefined units are replaced, with a system picked from the
        // country code of the configuration's first locale.
        if (settings != null && settings.getUnits() instanceof UndefinedUnits) {
            settings.setUnits(UnitsFactory.createInitialUnitSystem(
                    context.getResources().getConfiguration().getLocales().get(0).getCountry()));
        }
        return settings;
    }

    @Provides
    @Singleton
    Analytics provideAnalytics() {
        return new ThunderGpsAnalytics(app);
    }

    @Provides
    @Singleton
    User provideUser(Repository repo) {
        return (User) retrieve(repo, User.class);
    }

    @Provides
    @Singleton
    Tutorial provideTutorial(Repository repo) {
        // Reads the DashboardTutorial entity but binds it as Tutorial, so anyone injecting
        // Tutorial receives that stored dashboard tutorial.
        return (Tutorial) retrieve(repo, DashboardTutorial.class);
    }

    @Provides
    @Singleton
    SpeedAlarm provideSpeedAlarm(Repository repo) {
        return (SpeedAlarm) retrieve(repo, SpeedAlarm.class);
    }

    /**
     * Kept once for the app, so it answers with the units the settings hold at each call: a speed
     * alarm threshold picked after a change of units is converted with the new ones.
     */
    @Provides
    @Singleton
    Units provideUnit(final Settings settings) {
        return new Units() {
            @Override
            public double fromMeters(double meters) {
                return settings.getUnits().fromMeters(meters);
            }

            @Override
            public double fromMps(double mps) {
                return settings.getUnits().fromMps(mps);
            }

            @Override
            public String getSpeedUnit() {
                return settings.getUnits().getSpeedUnit();
            }

            @Override
            public String getDistanceUnit() {
                return settings.getUnits().getDistanceUnit();
            }

            @Override
            public double toMps(double mps) {
                return settings.getUnits().toMps(mps);
            }

            @Override
            public double toMeter(double meters) {
                return settings.getUnits().toMeter(meters);
            }
        };
    }

    @Provides
    @Singleton
    @Named("dashboard.trial.period")
    long provideDashboardTrialPeriod() {
        return BuildConfig.DASHBOARD_TRIAL_PERIOD;
    }

    @Provides
    @Singleton
    FlowStepFactory provideFlowStepFactory() {
        return new FlowStepFactoryImpl();
    }

    /**
     * The named current Trip is not bound in this module, so another module of the component
     * supplies it; the flow is made once and reused.
     */
    @Provides
    @Singleton
    TutorialFlowImpl provideTutorialFlowImpl(FlowStepFactory flowStepFactory, Tutorial tutorial,
                                             @Named("current.trip") Trip currentTrip) {
        return new TutorialFlowImpl(flowStepFactory, tutorial, currentTrip);
    }

    @Provides
    @Singleton
    TutorialContract.Flow provideTutorialFlow(TutorialFlowImpl tutorialFlow) {
        // Exposes the same singleton TutorialFlowImpl under its contract type, so both injection
        // types share one object and its state.
        return tutorialFlow;
    }

    @Provides
    @Singleton
    @Named("device.name")
    String provideDeviceName() {
        // Joins the two build fields with one space: manufacturer M and model N give "M N".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Provides
    @Singleton
    @Named("upgrade.check.interval")
    long provideVersionCheckInterval() {
        return BuildConfig.UPGRADE_CHECK_INTERVAL;
    }

    @Provides
    @Singleton
    int provideVersionCode() {
        // Bound as a plain unqualified int, so any unqualified int injection receives the version
        // code; the rating distance is kept apart only by its name.
        return BuildConfig.VERSION_CODE;
    }

    @Provides
    @Singleton
    @Named("firebase.url")
    String provideFirebaseUrl() {
        return BuildConfig.FIRE_BASE_URL;
    }

    /**
     * The app holds no store key, so purchases are never verified.
     */
    @Provides
    @Singleton
    InAppBilling provideInAppBilling() {
        return new InAppBilling("");
    }

    @Provides
    @Singleton
    @Named("rate.suggestion.min.distance")
    int provideRatingSuggestionMinDistance() {
        return BuildConfig.SUGGEST_RATE_MIN_DISTANCE;
    }

    /**
     * The stored entity of the class; fails with the cause when it cannot be read.
     */
    private static Object retrieve(Repository repo, Class entityClass) {
        try {
            return repo.get(entityClass).retrieve();
        } catch (GatewayRetrieveException e) {
            // Rethrown unchecked because Dagger lets @Provides methods throw only unchecked
            // exceptions; the gateway failure stays attached as the cause.
            throw new IllegalStateException("Cannot read stored " + entityClass.getSimpleName(), e);
        }
    }
}
