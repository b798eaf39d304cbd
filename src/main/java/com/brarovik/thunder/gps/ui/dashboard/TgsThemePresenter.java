/*
 * Translates the controller's dashboard and tutorial state into what the dashboard screen shows:
 * theme enums, tutorial step class names, localized button labels, prices and thumbnails. The
 * three theme getters all pass a dashboard from the controller (current, next or previous) through
 * one instanceof chain, so the same mapping is used for every swipe position. Label methods read
 * the current dashboard from the controller on each call and format it with string resources
 * through the inherited context. Nothing is cached here, so each result follows whatever the
 * controller holds at the moment of the call.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.model.dashboard.CamaroDashboard;
import com.brarovik.thunder.gps.model.dashboard.LamborghiniDashboard;
import com.brarovik.thunder.gps.model.dashboard.LexusDashboard;
import com.brarovik.thunder.gps.model.dashboard.PorscheDashboard;
import com.brarovik.thunder.gps.model.dashboard.VolcanoDashboard;
import com.brarovik.thunder.gps.ui.tutorial.OptionMenuStep;
import com.brarovik.thunder.gps.ui.tutorial.StartTripStep;
import com.brarovik.thunder.gps.ui.tutorial.StopTripStep;

import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.tutorial.OptionsMenuStep;
import lib.morkim.thunder.model.tutorial.StartTripButtonStep;
import lib.morkim.thunder.model.tutorial.StopTripButtonStep;
import lib.morkim.thunder.model.tutorial.SwipeStep;
import lib.morkim.thunder.model.tutorial.TutorialStep;
import lib.morkim.thunder.ui.dashboard.ThemePresenter;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;

class TgsThemePresenter extends ThemePresenter<TgsThemeController> {

    @Override
    protected DashboardFactory.DashboardTheme getDashboardTheme() {
        return getTheme(controller.getDashboard());
    }

    @Override
    protected DashboardFactory.DashboardTheme getDashboardNextTheme() {
        return getTheme(controller.getNextDashboard());
    }

    @Override
    protected DashboardFactory.DashboardTheme getDashboardPrevTheme() {
        return getTheme(controller.getPrevDashboard());
    }

    /**
     * Checks the dashboard's concrete type in a fixed order and returns the first match; each
     * check tests a different class, so the order only matters if one of these classes extends
     * another.
     */
    private DashboardFactory.DashboardTheme getTheme(Dashboard dashboard) {
        if (dashboard instanceof CamaroDashboard) {
            return DashboardFactory.DashboardTheme.CAMARO;
        }

        if (dashboard instanceof PorscheDashboard) {
            return DashboardFactory.DashboardTheme.PORSCHE;
        }

        if (dashboard instanceof LamborghiniDashboard) {
            return DashboardFactory.DashboardTheme.LAMBORGHINI;
        }

        if (dashboard instanceof LexusDashboard) {
            return DashboardFactory.DashboardTheme.LEXUS;
        }

        if (dashboard instanceof VolcanoDashboard) {
            return DashboardFactory.DashboardTheme.VOLCANO;
        }

        // Any other dashboard type falls through to FERRARI, and so does null, because instanceof
        // is false for null.
        return DashboardFactory.DashboardTheme.FERRARI;
    }

    String getResetButtonErrorMessage() {
        return context.getString(R.string.reset_not_long_click);
    }

    String getIgnitionButtonErrorMessage() {
        return context.getString(R.string.toggle_not_long_click);
    }

    @Override
    protected String getTutorialStepMessage() {
        return "";
    }

    @Override
    protected String getTutorialStepName() {
        // Maps the library's tutorial step types onto this app's own tutorial step classes and
        // returns the class name rather than an instance.
        TutorialStep step = controller.getCurrentTutorialStep();

        if (step instanceof SwipeStep) {
            // The name is written out in full because the imported library SwipeStep has the same
            // simple name.
            return com.brarovik.thunder.gps.ui.tutorial.SwipeStep.class.getName();
        }

        if (step instanceof OptionsMenuStep) {
            return OptionMenuStep.class.getName();
        }

        if (step instanceof StartTripButtonStep) {
            return StartTripStep.class.getName();
        }

        if (step instanceof StopTripButtonStep) {
            return StopTripStep.class.getName();
        }

        // Null is returned when there is no current step or when the step is of a type not listed
        // above.
        return null;
    }

    boolean getMode() {
        return controller.getDashboardMode();
    }

    @Override
    public String getDistance() {
        return super.getDistance();
    }

    @Override
    public String getOdometer() {
        return super.getOdometer();
    }

    @Override
    public String getDuration() {
        return super.getDuration();
    }

    @Override
    public String getDigitalSpeed() {
        return super.getDigitalSpeed();
    }

    @Override
    public float getSpeed() {
        return super.getSpeed();
    }

    @Override
    public String getAverageSpeed() {
        return super.getAverageSpeed();
    }

    @Override
    public String getMaxSpeed() {
        return super.getMaxSpeed();
    }

    @Override
    public float getCurrentEconomyPercent() {
        return super.getCurrentEconomyPercent();
    }

    @Override
    public float getTotalEconomyPercent() {
        return super.getTotalEconomyPercent();
    }

    @Override
    public float getBatteryLevelPercent() {
        return super.getBatteryLevelPercent();
    }

    @Override
    public float getGpsStrengthPercent() {
        return super.getGpsStrengthPercent();
    }

    @Override
    public boolean isSignalOk() {
        return super.isSignalOk();
    }

    String getTrialButtonLabel() {
        // The trial period is divided by 86,400,000, the number of milliseconds in a day, to give
        // days for the label: 259,200,000 gives 3. Once the trial has started, the button is no
        // longer enabled and the expired-trial text is shown instead.
        return isTrialButtonEnabled()
                ? context.getString(R.string.try_for_free, controller.getDashboard().getName(),
                controller.getDashboard().getTrialPeriod() / (24 * 60 * 60 * 1000))
                : context.getString(R.string.dashboard_trial_expired, controller.getDashboard().getName());
    }

    String getBuyThemeButtonLabel() {
        return context.getString(R.string.buy_dashboard, controller.getDashboard().getName(), getDashboardPrice());
    }

    private String getDashboardPrice() {
        // Uses the price of whichever purchasable the dashboard reports as best, so the label
        // follows that choice.
        return controller.getDashboard().bestPurchasable().price();
    }

    String getBuyFullButtonLabel() {
        return context.getString(R.string.buy_full_features, getFullFeaturesPrice());
    }

    private String getFullFeaturesPrice() {
        return controller.getFullFeaturesPurchasable().bestPurchasable().price();
    }

    boolean isTrialButtonEnabled() {
        // The trial button stays enabled only until the trial has been started once.
        return !controller.getDashboard().isTrialStarted();
    }

    int getDashboardThumbnail() {
        // Only the Lexus and Volcano dashboards have a thumbnail drawable here; every other
        // dashboard gets 0.
        Dashboard dashboard = controller.getDashboard();

        if (dashboard instanceof LexusDashboard) {
            return R.drawable.thumb_lexus;
        }

        if (dashboard instanceof VolcanoDashboard) {
            return R.drawable.thumb_volcano;
        }

        return 0;
    }

    String getDashboardDescription() {
        return controller.getDashboard().description();
    }

}
