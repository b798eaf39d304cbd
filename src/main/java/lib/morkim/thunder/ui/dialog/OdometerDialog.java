/*
 * Dialog with an odometer text input. After the base labels are set, it fills the input with the
 * presenter's initial value. It reports the typed text as a number parsed by the presenter.
 */
package lib.morkim.thunder.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import lib.morkim.thunder.R;

public class OdometerDialog extends ThunderDialog<OdometerDialogUpdateListener, OdometerDialogController, OdometerDialogPresenter> implements OdometerDialogUpdateListener {

    private EditText odometer;

    @Override
    protected int layoutId() {
        return R.layout.dialog_odometer;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        Dialog d = super.onCreateDialog(savedInstance);

        odometer = (EditText) d.findViewById(R.id.ti_odometer);

        setCancelable(false);

        return d;
    }

    @Override
    public void initializeLabels() {
        super.initializeLabels();

        // Runs after the base labels, so the input must already have been found in onCreateDialog.
        odometer.setText(presenter.getInitialValue());
    }

    @Override
    public double getNewOdometerValue() {
        return presenter.getNewValue(this.odometer.getText().toString());
    }
}
