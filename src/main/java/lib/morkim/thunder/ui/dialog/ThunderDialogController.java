/*
 * Holds the dialog texts taken from the launch extras, the fragment tag and the parent's dialog
 * listener. A confirm or cancel click dismisses the dialog through the update listener and then
 * reports the tag to the parent. View initialization asks the view to fill its labels.
 */
package lib.morkim.thunder.ui.dialog;

import android.os.Bundle;
import android.view.View;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.Model;
import lib.morkim.mfw.ui.Controller;
import lib.morkim.mfw.ui.Viewable;

public class ThunderDialogController<A extends MorkimApp<M, ?>, M extends Model, U extends ThunderDialogUpdateListener>
        extends Controller<A, M, U> {

    private String title;
    private String message;
    private String positive;
    private String negative;

    private String tag;
    private ThunderDialogParentListener parentListener;

    @Override
    protected void onExtractExtraData(Bundle data) {
        super.onExtractExtraData(data);

        // A missing key leaves the value null; the presenter then substitutes default button
        // texts, while the title and message stay null.
        title = data.getString(ThunderDialogUpdateListener.TITLE);
        message = data.getString(ThunderDialogUpdateListener.MESSAGE);
        positive = data.getString(ThunderDialogUpdateListener.POSITIVE);
        negative = data.getString(ThunderDialogUpdateListener.NEGATIVE);
    }

    @Override
    public void onAttachParent(Viewable<U, ?, ?> parent) {
        super.onAttachParent(parent);

        // The parent's listener must implement ThunderDialogParentListener, or this cast throws.
        parentListener = (ThunderDialogParentListener) parent.getParentListener();
    }

    @Override
    public void onInitializeViews() {
        super.onInitializeViews();

        getUpdateListener().initializeLabels();
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositive() {
        return positive;
    }

    public String getNegative() {
        return negative;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Package-visible and non-final: the dialog reads this field to wire its button, and
     * subclasses may replace it.
     */
    View.OnClickListener positiveButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dismisses before notifying; parentListener is null until onAttachParent has run.
            getUpdateListener().dismissDialog();

            parentListener.onDialogConfirmed(tag);
        }
    };

    View.OnClickListener negativeButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getUpdateListener().dismissDialog();

            parentListener.onDialogCanceled(tag);
        }
    };
}
