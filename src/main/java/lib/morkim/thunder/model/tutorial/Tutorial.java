/*
 * Base for tutorials: it holds at most one step per concrete step class, lets subclasses choose
 * the next step, and can mark every step incomplete again.
 */
package lib.morkim.thunder.model.tutorial;

import java.util.HashMap;
import java.util.Map;

import lib.morkim.mfw.domain.Entity;

public abstract class Tutorial extends Entity {

    /**
     * A shared, mutable static that getNextStep returns when no step is left.
     */
    public static TerminationStep End = new TerminationStep();

    /**
     * Keyed by the step's runtime class, so adding a second step of the same class replaces the
     * first.
     */
    protected Map<Class, TutorialStep> steps = new HashMap<>();

    public void addStep(TutorialStep step) {
        steps.put(step.getClass(), step);
    }

    /**
     * Only steps that were added are reset; End is not in the map.
     */
    public void reset() {
        for (TutorialStep step : steps.values())
            step.setComplete(false);

        setChanged();
    }

    /**
     * Returns null for a class that was never added.
     */
    public TutorialStep getStep(Class step) {
        return steps.get(step);
    }

    public abstract TutorialStep getNextStep();

    @Override
    protected int persistenceId() {
        return 0;
    }
}
