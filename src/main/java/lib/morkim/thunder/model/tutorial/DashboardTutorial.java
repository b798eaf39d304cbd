/*
 * Picks the next dashboard tutorial step by checking the steps in a fixed order. The start and
 * stop button steps are offered only when the injected settings say trips are controlled manually.
 */
package lib.morkim.thunder.model.tutorial;

import javax.inject.Inject;

import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.di.ModelInjector;
import lib.morkim.thunder.model.trip.TripControl;

public class DashboardTutorial extends Tutorial {

    @Inject Settings settings;

    /**
     * Injection runs here, so settings is set before getNextStep reads it.
     */
    public DashboardTutorial() {
        ModelInjector.getModelComponent().inject(this);
    }

    /**
     * getStep returns null for a step class that was never added, so all four steps must be added
     * first. Example: with swipe and options done and AUTO trip control, this returns End even if
     * the start and stop steps are incomplete.
     */
    @Override
    public TutorialStep getNextStep() {

        if (!getStep(SwipeStep.class).isComplete())
            return getStep(SwipeStep.class);

        if (!getStep(OptionsMenuStep.class).isComplete())
            return getStep(OptionsMenuStep.class);

        if (settings.getTripControl() == TripControl.MANUAL) {
            if (!getStep(StartTripButtonStep.class).isComplete())
                return getStep(StartTripButtonStep.class);

            if (!getStep(StopTripButtonStep.class).isComplete())
                return getStep(StopTripButtonStep.class);
        }

        return Tutorial.End;
    }
}
