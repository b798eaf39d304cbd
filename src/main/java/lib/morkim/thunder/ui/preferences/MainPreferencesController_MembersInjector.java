/*
 * Fills MainPreferencesController's five injected fields from one Provider per dependency. create
 * or the constructor stores the providers. Each injectMembers call asks each provider for one
 * value and hands it to a static setter. The setters can also be called on their own to assign a
 * single field.
 */
package lib.morkim.thunder.ui.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.SpeedAlarm;

public final class MainPreferencesController_MembersInjector
        implements MembersInjector<MainPreferencesController> {
    /**
     * Kept as providers rather than values, so each injectMembers call fetches its own objects.
     * Whether those are shared depends on the providers supplied.
     */
    private final Provider<Settings> settingsProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<DashboardManager> dashboardManagerProvider;

    private final Provider<TutorialContract.Flow> tutorialFlowProvider;

    private final Provider<SpeedAlarm> speedAlarmProvider;

    public MainPreferencesController_MembersInjector(
            Provider<Settings> settingsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<DashboardManager> dashboardManagerProvider,
            Provider<TutorialContract.Flow> tutorialFlowProvider,
            Provider<SpeedAlarm> speedAlarmProvider) {
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.dashboardManagerProvider = dashboardManagerProvider;
        this.tutorialFlowProvider = tutorialFlowProvider;
        this.speedAlarmProvider = speedAlarmProvider;
    }

    /**
     * Static factory equivalent to the constructor. It returns the injector typed as
     * MembersInjector.
     */
    public static MembersInjector<MainPreferencesController> create(
            Provider<Settings> settingsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<DashboardManager> dashboardManagerProvider,
            Provider<TutorialContract.Flow> tutorialFlowProvider,
            Provider<SpeedAlarm> speedAlarmProvider) {
        return new MainPreferencesController_MembersInjector(
                settingsProvider,
                analyticsProvider,
                dashboardManagerProvider,
                tutorialFlowProvider,
                speedAlarmProvider);
    }

    @Override
    public void injectMembers(MainPreferencesController instance) {
        injectSettings(instance, settingsProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectDashboardManager(instance, dashboardManagerProvider.get());
        injectTutorialFlow(instance, tutorialFlowProvider.get());
        injectSpeedAlarm(instance, speedAlarmProvider.get());
    }

    /**
     * Each static setter writes straight into the field, which works because the fields are
     * package-private or protected and this class shares the controller's package.
     */
    public static void injectSettings(MainPreferencesController instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectAnalytics(MainPreferencesController instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectDashboardManager(
            MainPreferencesController instance, DashboardManager dashboardManager) {
        instance.dashboardManager = dashboardManager;
    }

    public static void injectTutorialFlow(
            MainPreferencesController instance, TutorialContract.Flow tutorialFlow) {
        instance.tutorialFlow = tutorialFlow;
    }

    public static void injectSpeedAlarm(MainPreferencesController instance, SpeedAlarm speedAlarm) {
        instance.speedAlarm = speedAlarm;
    }
}
