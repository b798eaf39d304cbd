/*
 * Parent callbacks for a dialog's confirm or cancel, keyed by the dialog's fragment tag.
 */
package lib.morkim.thunder.ui.dialog;

public interface ThunderDialogParentListener {

    void onDialogConfirmed(String tag);

    void onDialogCanceled(String tag);
}
