/*
 * Contract for views that can overlay a tutorial view on demand and remove it again.
 */
package lib.morkim.thunder.ui.dashboard.panel;

import lib.morkim.thunder.ui.tutorial.TutorialDismissListener;

public interface Tutorialized {
    void showTutorial(String menu, String description, TutorialDismissListener listener);
    void hideTutorial();
}
