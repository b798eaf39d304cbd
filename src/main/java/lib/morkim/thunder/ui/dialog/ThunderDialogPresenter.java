/*
 * Gives the view the controller's dialog texts, substituting the ok and cancel string resources
 * when no button text was supplied.
 */
package lib.morkim.thunder.ui.dialog;

import lib.morkim.mfw.ui.Presenter;
import lib.morkim.thunder.R;

public class ThunderDialogPresenter<C extends ThunderDialogController> extends Presenter<C> {

    public String getTitle() {
        return controller.getTitle();
    }

    public String getMessage() {
        return controller.getMessage();
    }

    public String getPositive() {
        String positive = controller.getPositive();

        // Only null triggers the default; an empty string is shown as given.
        return positive == null ? context.getString(R.string.ok) : positive;
    }

    public String getNegative() {
        String negative = controller.getNegative();

        return negative == null ? context.getString(R.string.cancel) : negative;
    }
}
