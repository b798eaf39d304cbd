/*
 * Passes the stored odometer text through and parses edited text to a number.
 */
package lib.morkim.thunder.ui.dialog;

public class OdometerDialogPresenter extends ThunderDialogPresenter<OdometerDialogController> {

    public String getInitialValue() {
        return controller.getOdometer();
    }

    public double getNewValue(String newOdometer) {
        // Null or empty text gives 0; "12.5" gives 12.5, while "abc" throws NumberFormatException.
        return newOdometer == null || newOdometer.isEmpty() ? 0 : Double.parseDouble(newOdometer);
    }
}
