/*
 * Checked exception that carries the tutorial step performed out of order, so a handler can
 * complete that step itself.
 */
package lib.morkim.thunder.usecase.tutorial;

import lib.morkim.thunder.model.tutorial.TutorialStep;

public class StepOutOfOrderException extends Exception {

    private TutorialStep step;

    public StepOutOfOrderException(TutorialStep step) {

        super();

        this.step = step;
    }

    public TutorialStep getStep() {
        return step;
    }

}
