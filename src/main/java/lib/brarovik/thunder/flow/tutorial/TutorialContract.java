/*
 * Contract of the tutorial: Flow takes user gestures and control calls, while DashboardStep is the
 * UI that shows, starts and finishes tutorial steps.
 */
package lib.brarovik.thunder.flow.tutorial;

import lib.morkim.thunder.model.tutorial.TutorialStep;

public interface TutorialContract {

    interface DashboardStep {

        void askUserToComplete(TutorialStep tutorialStep);

        void onStartTutorial();

        void onFinishTutorial(TutorialStep tutorialStep);
    }

    interface Flow {

        void start(DashboardStep dashboardStep);

        void reset();

        void ignitionButtonClicked();

        void swiped();

        void optionsMenuOpened();

        void dismissCurrentStep();
    }
}
