/*
 * Base controller for the app's screens, supplying no-op back and dialog callbacks plus a helper
 * that hands work to the main thread.
 */
package lib.morkim.thunder.ui;

import android.os.Handler;
import android.os.Looper;

import lib.morkim.mfw.domain.Model;
import lib.morkim.mfw.ui.Controller;
import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.ui.dialog.ThunderDialogParentListener;

public abstract class BaseThunderController<V extends UpdateListener>
        extends Controller<ThunderApp<?>, Model, V>
        implements ThunderDialogParentListener {

    public void onBack() {
        // intentionally blank
    }

    @Override
    public void onDialogConfirmed(String dialogTag) {
        // intentionally blank
    }

    @Override
    public void onDialogCanceled(String dialogTag) {
        // intentionally blank
    }

    protected void runOnUiThread(Runnable runnable) {
        // Always posts to the main looper's queue, so the runnable runs later even when the caller
        // is already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
