/*
 * Defers the two ThunderDialogUpdateListener callbacks by wrapping each in a
 * Controller.PendingEvent added to the inherited pendingEventsExecutor; the inherited
 * updateListener is called only when that event executes.
 */
package lib.brarovik.mfw.generated.update.listeners;

import lib.morkim.mfw.ui.AbstractUpdateListenerPending;
import lib.morkim.mfw.ui.Controller;
import lib.morkim.thunder.ui.dialog.ThunderDialogUpdateListener;

public class ThunderDialogUpdateListenerPending extends AbstractUpdateListenerPending<ThunderDialogUpdateListener> implements ThunderDialogUpdateListener {

    @Override
    public void dismissDialog() {
        
        // A dismissDialog queued before initializeLabels stays a separate event, and neither
        // cancels the other.
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.dismissDialog();
            }
        });
      
    }
    @Override
    public void initializeLabels() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.initializeLabels();
            }
        });
      
    }
}
