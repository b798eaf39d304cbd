/*
 * Callback run when the tutorial overlay's dismiss button is tapped.
 */
package lib.morkim.thunder.ui.tutorial;

public interface TutorialDismissListener {
    void onDismissTutorial();
}
