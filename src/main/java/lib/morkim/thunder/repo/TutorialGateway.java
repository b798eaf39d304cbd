/*
 * Stores the dashboard tutorial as one completion flag per step and rebuilds a DashboardTutorial
 * with those four steps. mapValues and getEntity must use the same key for each step class.
 */
package lib.morkim.thunder.repo;

import java.util.HashMap;
import java.util.Map;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.persistence.SpGateway;
import lib.morkim.thunder.model.tutorial.DashboardTutorial;
import lib.morkim.thunder.model.tutorial.OptionsMenuStep;
import lib.morkim.thunder.model.tutorial.StartTripButtonStep;
import lib.morkim.thunder.model.tutorial.StopTripButtonStep;
import lib.morkim.thunder.model.tutorial.SwipeStep;
import lib.morkim.thunder.model.tutorial.Tutorial;
import lib.morkim.thunder.model.tutorial.TutorialStep;

public class TutorialGateway extends SpGateway<Tutorial> {

    private static final String SWIPE_DASHBOARD = "swipe.dashboard";
    private static final String DASHBOARD_OPTION_BUTTON = "dashboard.option.button";
    /**
     * Holds the flag for StartTripButtonStep.
     */
    private static final String START_STOP_BUTTON = "start.stop.button";
    private static final String STOP_TRIP_BUTTON = "stop.trip.button";

    public TutorialGateway(MorkimApp brarovikApp) {
        super(brarovikApp);
    }

    @Override
    protected Tutorial createEntity() {
        return null;
    }

    @Override
    protected Map<String, Object> mapValues(Tutorial tutorial) {
        Map<String, Object> params = new HashMap<>();

        // Expects all four steps to be present, as getEntity adds them. getStep returns null for a
        // missing step, and calling isComplete on it would throw NullPointerException.
        params.put(SWIPE_DASHBOARD, tutorial.getStep(SwipeStep.class).isComplete());
        params.put(DASHBOARD_OPTION_BUTTON, tutorial.getStep(OptionsMenuStep.class).isComplete());
        params.put(START_STOP_BUTTON, tutorial.getStep(StartTripButtonStep.class).isComplete());
        params.put(STOP_TRIP_BUTTON, tutorial.getStep(StopTripButtonStep.class).isComplete());

        return params;
    }

    /**
     * Every stored step starts incomplete; Tutorial.End has no key because it always reports
     * complete.
     */
    @Override
    protected Map<String, Object> keysAndDefaults() {
        Map<String, Object> defaults = new HashMap<>();

        defaults.put(SWIPE_DASHBOARD, false);
        defaults.put(DASHBOARD_OPTION_BUTTON, false);
        defaults.put(START_STOP_BUTTON, false);
        defaults.put(STOP_TRIP_BUTTON, false);

        return defaults;
    }

    @Override
    protected Tutorial getEntity(Map<String, ?> map) {

        // The constructor also runs injection, so settings is ready before getNextStep is called.
        Tutorial tutorial = new DashboardTutorial();

        // The order of addition does not matter, because steps are keyed by class and
        // DashboardTutorial fixes the order.
        TutorialStep swipeDashboard = new SwipeStep();
        swipeDashboard.setComplete((boolean) map.get(SWIPE_DASHBOARD));
        tutorial.addStep(swipeDashboard);

        TutorialStep optionsMenuOpen = new OptionsMenuStep();
        optionsMenuOpen.setComplete((boolean) map.get(DASHBOARD_OPTION_BUTTON));
        tutorial.addStep(optionsMenuOpen);

        TutorialStep startButtonPressed = new StartTripButtonStep();
        startButtonPressed.setComplete((boolean) map.get(START_STOP_BUTTON));
        tutorial.addStep(startButtonPressed);

        TutorialStep stopButtonPressed = new StopTripButtonStep();
        stopButtonPressed.setComplete((boolean) map.get(STOP_TRIP_BUTTON));
        tutorial.addStep(stopButtonPressed);

        return tutorial;
    }

    @Override
    public String source() {
        return "tutorial.sp";
    }
}
