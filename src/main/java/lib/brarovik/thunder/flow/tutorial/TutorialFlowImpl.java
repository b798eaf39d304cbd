/*
 * Runs the tutorial by blocking a use-case thread on a future until the user performs the expected
 * gesture. start keeps the UI step and runs CompleteTutorial. askUserToComplete, one of the
 * use-case callbacks this class implements, records the step, shows it on the main thread and
 * waits. Gesture methods map to a step and resolve the future: normally if that step is the
 * current one, with StepOutOfOrderException otherwise. reset fails the wait with
 * TutorialResetException and then runs ResetTutorial, while dismissCurrentStep lets the wait
 * return normally.
 */
package lib.brarovik.thunder.flow.tutorial;

import com.google.common.util.concurrent.SettableFuture;
import com.brarovik.tectonic.UseCase;

import java.util.concurrent.ExecutionException;

import javax.inject.Named;

import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.UiFlow;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.tutorial.OptionsMenuStep;
import lib.morkim.thunder.model.tutorial.StartTripButtonStep;
import lib.morkim.thunder.model.tutorial.StopTripButtonStep;
import lib.morkim.thunder.model.tutorial.SwipeStep;
import lib.morkim.thunder.model.tutorial.Tutorial;
import lib.morkim.thunder.model.tutorial.TutorialStep;
import lib.morkim.thunder.usecase.settings.ResetTutorial;
import lib.morkim.thunder.usecase.trip.EndTrip;
import lib.morkim.thunder.usecase.tutorial.CompleteTutorial;
import lib.morkim.thunder.usecase.tutorial.StepOutOfOrderException;
import lib.morkim.thunder.usecase.tutorial.TutorialResetException;

public class TutorialFlowImpl extends UiFlow implements TutorialContract.Flow, EndTrip.Tutorial, CompleteTutorial.Tutorial {

    private Tutorial tutorial;
    private Trip currentTrip;

    private TutorialContract.DashboardStep dashboardStep;

    /**
     * The future the waiting thread blocks on. It is null before any step is asked for and again
     * after onFinishTutorial clears it; gestures do nothing while it is null.
     */
    private SettableFuture<Void> tutorialStepReply;
    /**
     * The step now shown; gestures are compared against it by reference.
     */
    private TutorialStep currentStep;

    public TutorialFlowImpl(FlowStepFactory flowStepFactory, Tutorial tutorial, @Named("current.trip") Trip currentTrip) {
        super(flowStepFactory);

        this.tutorial = tutorial;
        this.currentTrip = currentTrip;
    }

    @Override
    public void start(TutorialContract.DashboardStep dashboardStep) {
        this.dashboardStep = dashboardStep;

        UseCase.fetch(CompleteTutorial.class).execute();
    }

    @Override
    public boolean isStopButtonStepComplete() {
        return tutorial.getStep(StopTripButtonStep.class).isComplete();
    }

    @Override
    public void askUserToComplete(final TutorialStep currentStep) throws StepOutOfOrderException, TutorialResetException {
        this.currentStep = currentStep;

        // Each request gets a new future that replaces the old one, so gestures only ever resolve
        // the newest wait.
        tutorialStepReply = SettableFuture.create();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dashboardStep.askUserToComplete(TutorialFlowImpl.this.currentStep);
            }
        });

        // Blocks the calling thread until a gesture, dismiss or reset resolves the future. It must
        // not run on the main thread, which has to stay free to run the posted runnable.
        waitForReply(tutorialStepReply);
    }

    @Override
    public void swiped() {
        sendTutorialReply(tutorial.getStep(SwipeStep.class));
    }

    @Override
    public void optionsMenuOpened() {
        sendTutorialReply(tutorial.getStep(OptionsMenuStep.class));
    }

    @Override
    public void ignitionButtonClicked() {
        // During an ongoing trip the button stops it, so a click answers the stop step; otherwise
        // it answers the start step.
        TutorialStep tutorialStep = tutorial.getStep(currentTrip.isOngoing() ?
                StopTripButtonStep.class : StartTripButtonStep.class);

        sendTutorialReply(tutorialStep);
    }

    private void sendTutorialReply(TutorialStep sourceTutorialStep) {
        if (tutorialStepReply != null) {
            // The match is by reference: the mapped step must be the very object passed to
            // askUserToComplete. A Guava future completes only once, so any later replies to the
            // same wait are ignored.
            if (currentStep == sourceTutorialStep) {
                tutorialStepReply.set(null);
            } else {
                tutorialStepReply.setException(new StepOutOfOrderException(sourceTutorialStep));
            }
        }
    }

    @Override
    public void onStartTutorial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dashboardStep.onStartTutorial();
            }
        });
    }

    @Override
    public void onFinishTutorial(final TutorialStep lastStep) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared on the main thread; gestures that arrive after this are dropped until a
                // new step is asked for.
                tutorialStepReply = null;
                dashboardStep.onFinishTutorial(lastStep);
            }
        });
    }

    @Override
    public TutorialStep getStep(Class<? extends TutorialStep> tutorialStepClass) {
        return tutorial.getStep(tutorialStepClass);
    }

    @Override
    public void reset() {
        if (tutorialStepReply != null) {
            // Wakes a blocked askUserToComplete with TutorialResetException before the reset use
            // case runs; a future that has already completed ignores this.
            tutorialStepReply.setException(new TutorialResetException());
        }

        UseCase.fetch(ResetTutorial.class).execute();
    }

    @Override
    public void dismissCurrentStep() {
        if (tutorialStepReply != null) {
            // Lets askUserToComplete return normally, the same as a matching gesture would.
            tutorialStepReply.set(null);
        }
    }

    private void waitForReply(SettableFuture tutorialStepReply) throws StepOutOfOrderException, TutorialResetException {
        try {

            tutorialStepReply.get();

        } catch (InterruptedException e) {
            // Restores the interrupt flag; askUserToComplete then returns normally.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (ExecutionException e) {
            // Unwraps the two exceptions set by sendTutorialReply and reset so that callers of
            // askUserToComplete receive them directly; any other cause is only printed.
            if (e.getCause() instanceof StepOutOfOrderException) {
                throw (StepOutOfOrderException) e.getCause();
            }

            if (e.getCause() instanceof TutorialResetException) {
                throw (TutorialResetException) e.getCause();
            }

            e.printStackTrace();
        }
    }
}
