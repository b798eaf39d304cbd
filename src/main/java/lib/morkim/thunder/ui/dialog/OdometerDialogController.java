/*
 * Adds the starting odometer text to the base dialog data. It also wraps the base confirm handler
 * so that a confirm also runs ChangeOdometer with the value read back from the dialog.
 */
package lib.morkim.thunder.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.brarovik.tectonic.UseCase;

import lib.morkim.mfw.ui.Viewable;
import lib.brarovik.thunder.usecase.dashboard.ChangeOdometer;
import lib.brarovik.thunder.usecase.dashboard.ChangeOdometerRequest;

public class OdometerDialogController extends ThunderDialogController {

    private String odometer;

    @Override
    protected void onExtractExtraData(Bundle data) {
        super.onExtractExtraData(data);

        // Read from the same extras bundle as the base texts; it is null when the key is absent.
        odometer = data.getString(OdometerDialogUpdateListener.INITIAL_VALUE);
    }

    public String getOdometer() {
        return odometer;
    }

    @Override
    public void onAttachParent(Viewable parent) {
        super.onAttachParent(parent);

        // The base handler is captured first, so a confirm still dismisses the dialog and notifies
        // the parent before the odometer changes. Each call to onAttachParent wraps the current
        // handler once more.
        final View.OnClickListener listener = positiveButtonListener;
        positiveButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);

                ChangeOdometer changeOdometer = UseCase.fetch(ChangeOdometer.class);

                ChangeOdometerRequest request = new ChangeOdometerRequest
                        .Builder()
                        .odometer(((OdometerDialogUpdateListener) getUpdateListener()).getNewOdometerValue())
                        .build();
                changeOdometer.execute(request);
            }
        };
    }
}
