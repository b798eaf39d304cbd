/*
 * Argument-free callback fired after each actual motion state change.
 */
package lib.morkim.thunder.model.motion;

public interface StateChangeListener {

    void onStateChanged();
}
