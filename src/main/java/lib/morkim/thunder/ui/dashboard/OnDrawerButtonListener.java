/*
 * Declares the callback fired when the dashboard's drawer button is clicked.
 */
package lib.morkim.thunder.ui.dashboard;

public interface OnDrawerButtonListener {
    void onDrawerButtonClicked();
}
