package lib.morkim.mfw.ui;

import android.content.Context;

/**
 * Turns the state of a controller into what the views show. A new presenter is made for each
 * viewable instance; the controller may be older than it (it survives configuration changes).
 */
public class Presenter<C extends Controller> {

    protected C controller;

    /**
     * The context of the viewable, set before {@link #onAttachController}.
     */
    protected Context context;

    void attach(Context context, C controller) {
        this.context = context;
        onAttachController(controller);
    }

    public void onAttachController(C controller) {
        this.controller = controller;
    }
}
