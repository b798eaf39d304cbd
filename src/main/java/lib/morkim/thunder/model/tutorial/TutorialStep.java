package lib.morkim.thunder.model.tutorial;

/**
 * One step of a tutorial and whether the user has completed it. A step starts incomplete.
 */
public abstract class TutorialStep {

    private boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    /**
     * Marks the step done; Tutorial.reset clears it again through setComplete.
     */
    public void complete() {
        setComplete(true);
    }

    /**
     * Name reported to analytics.
     */
    public abstract String stepName();
}
