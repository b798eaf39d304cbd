/*
 * A tutorial step whose only behavior of its own is returning its name.
 */
package lib.morkim.thunder.model.tutorial;

public class StartTripButtonStep extends TutorialStep {

    @Override
    public String stepName() {
        return "Start Button";
    }
}
