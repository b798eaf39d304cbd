/*
 * Dialog view contract for the edited odometer value; INITIAL_VALUE is the extras key for the
 * starting text.
 */
package lib.morkim.thunder.ui.dialog;

public interface OdometerDialogUpdateListener extends ThunderDialogUpdateListener {

    String INITIAL_VALUE = "initial.value";

    double getNewOdometerValue();
}
