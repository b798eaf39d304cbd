/*
 * Base dialog fragment with a title, a message and two buttons. It builds an untitled dialog in
 * its own style, looks up the four views and makes the dialog non-cancellable. It gives its
 * fragment tag to the controller, wires the buttons to the controller's listeners and fills the
 * texts from the presenter.
 */
package lib.morkim.thunder.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import lib.morkim.mfw.ui.BrarovikDialogFragment;
import lib.morkim.thunder.R;

public class ThunderDialog<U extends ThunderDialogUpdateListener, C extends ThunderDialogController, P extends ThunderDialogPresenter>
        extends BrarovikDialogFragment<U, C, P>
        implements  ThunderDialogUpdateListener {

    private TextView title;
    private TextView message;
    private Button positive;
    private Button negative;

    @Override
    protected int layoutId() {
        return R.layout.dialog_simple;
    }

    @Override
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.thunderDialog);
        // Android requires window features to be requested before any content is added to the
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        Dialog d = super.onCreateDialog(savedInstance);

        title = (TextView) d.findViewById(R.id.tv_title);
        message = (TextView) d.findViewById(R.id.tv_message);

        positive = (Button) d.findViewById(R.id.btn_positive);
        negative = (Button) d.findViewById(R.id.btn_negative);

        // With cancelling off, back presses and outside touches leave the dialog open, so it
        // closes through the button handlers.
        setCancelable(false);

        return d;
    }

    @Override
    public void onAttachController(C controller) {
        super.onAttachController(controller);

        // The tag is what the parent's confirm and cancel callbacks receive to tell dialogs apart.
        controller.setTag(getTag());
    }

    @Override
    public void onAssignListeners() {
        // Reads the controller's listener fields as they are at this moment, so any replacement
        // must happen before this runs.
        positive.setOnClickListener(controller.positiveButtonListener);
        negative.setOnClickListener(controller.negativeButtonListener);
    }

    @Override
    public void initializeLabels() {
        title.setText(presenter.getTitle());
        message.setText(presenter.getMessage());
        positive.setText(presenter.getPositive());
        negative.setText(presenter.getNegative());
    }
}
