/*
 * Presenter base for the app's screens, adding nothing to Presenter.
 */
package lib.morkim.thunder.ui;

import lib.morkim.mfw.ui.Controller;
import lib.morkim.mfw.ui.Presenter;

public class BaseThunderPresenter<C extends Controller>
        extends Presenter<C> {
}
