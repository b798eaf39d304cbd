/*
 * A final tutorial step that always reports itself complete; Tutorial.End holds the shared
 * instance.
 */
package lib.morkim.thunder.model.tutorial;

public class TerminationStep extends TutorialStep {

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public String stepName() {
        return "End";
    }
}
