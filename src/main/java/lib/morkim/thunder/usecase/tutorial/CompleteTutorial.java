/*
 * Walks the user through tutorial steps in a fixed order: swipe, then options menu, then the start
 * and stop trip buttons, but only when trip control is manual. Steps already complete are skipped.
 * Each remaining step is reported as shown, handed to Tutorial.askUserToComplete, then marked
 * complete, saved and reported as complete. If the user acts out of order, the step they actually
 * did is completed and saved, and this run cancels itself and starts a fresh one. A reset also
 * starts a fresh run.
 */
package lib.morkim.thunder.usecase.tutorial;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.model.tutorial.OptionsMenuStep;
import lib.morkim.thunder.model.tutorial.StartTripButtonStep;
import lib.morkim.thunder.model.tutorial.StopTripButtonStep;
import lib.morkim.thunder.model.tutorial.SwipeStep;
import lib.morkim.thunder.model.tutorial.TutorialStep;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class CompleteTutorial extends UseCase<Request, Result> {

    @Inject
    Tutorial tutorial;
    @Inject
    Database database;
    @Inject
    Settings settings;
    @Inject
    Analytics analytics;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The injected fields stay null until this runs, and onExecute uses all four of them.
        UseCaseInjector.getCompleteTutorialComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) throws Exception {
        try {
            tutorial.onStartTutorial();

            TutorialStep step;
            step = tutorial.getStep(SwipeStep.class);
            if (!step.isComplete())
                complete(step);

            step = tutorial.getStep(OptionsMenuStep.class);
            if (!step.isComplete())
                complete(step);

            if (settings.getTripControl() == TripControl.MANUAL) {
                step = tutorial.getStep(StartTripButtonStep.class);
                if (!step.isComplete())
                    complete(step);

                step = tutorial.getStep(StopTripButtonStep.class);
                if (!step.isComplete())
                    complete(step);
            }

            // Fully qualified because the nested Tutorial interface shadows the model class of the
            // same name.
            tutorial.onFinishTutorial(lib.morkim.thunder.model.tutorial.Tutorial.End);
        } catch (StepOutOfOrderException e) {
            // The exception carries the step the user actually performed. It is completed and
            // saved here like in complete(), but without a show event.
            TutorialStep step = e.getStep();

            if (!step.isComplete()) {
                step.complete();
                database.save(step);
                sendCompleteAnalytics(step);
            }

            restart();
        } catch (TutorialResetException e) {
            restart();
        }

        // Reached on every path, including after restart() has cancelled this run and launched a
        // new one.
        finish();
    }

    /**
     * The order matters. The step is marked, saved and reported only if askUserToComplete returns
     * normally. If it throws, neither happens and onExecute's catch blocks take over.
     */
    private void complete(TutorialStep step) throws StepOutOfOrderException, TutorialResetException {
        sendShowAnalytics(step);
        tutorial.askUserToComplete(step);
        step.complete();
        database.save(step);
        sendCompleteAnalytics(step);
    }

    private void sendShowAnalytics(TutorialStep step) {
        analytics.sendEvent("Tutorial", "Show", step.stepName());
    }

    private void sendCompleteAnalytics(TutorialStep step) {
        analytics.sendEvent("Tutorial", "Complete", step.stepName());
    }

    private void restart() {
        this.cancel();
        // The fresh instance begins again at the first step, and its isComplete checks pass over
        // whatever is already done.
        fetch(CompleteTutorial.class).execute();
    }

    public interface Database {
        void save(TutorialStep step);
    }

    public interface Tutorial {

        void onStartTutorial();

        TutorialStep getStep(Class<? extends TutorialStep> stepClass);

        /**
         * Returns normally once the step is done. Either exception sends onExecute down its
         * restart path.
         */
        void askUserToComplete(TutorialStep step) throws StepOutOfOrderException, TutorialResetException;

        void onFinishTutorial(TutorialStep endStep);
    }

}
