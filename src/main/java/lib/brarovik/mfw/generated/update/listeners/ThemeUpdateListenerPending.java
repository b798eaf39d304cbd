/*
 * Defers ThemeUpdateListener callbacks in the same way: each of its eight methods builds a
 * Controller.PendingEvent whose onExecuteWhenUiAvailable forwards to the inherited updateListener,
 * then adds it to pendingEventsExecutor. The methods match the first eight of the dashboard
 * wrapper above, but this class is bound to a different listener interface, so the two wrappers
 * are not interchangeable.
 */
package lib.brarovik.mfw.generated.update.listeners;

import lib.morkim.mfw.ui.AbstractUpdateListenerPending;
import lib.morkim.mfw.ui.Controller;
import lib.morkim.thunder.ui.dashboard.ThemeUpdateListener;

public class ThemeUpdateListenerPending extends AbstractUpdateListenerPending<ThemeUpdateListener> implements ThemeUpdateListener {

    @Override
    public void updateIgnitionLed() {
        
        // Control returns to the caller right after add; the listener's updateIgnitionLed runs
        // only when the executor calls onExecuteWhenUiAvailable on this event.
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.updateIgnitionLed();
            }
        });
      
    }
    @Override
    public void updateTripTag() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.updateTripTag();
            }
        });
      
    }
    @Override
    public void updateProgressStyle() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.updateProgressStyle();
            }
        });
      
    }
    @Override
    public void updateSpeedDangerLimit() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.updateSpeedDangerLimit();
            }
        });
      
    }
    @Override
    public void displayTutorialOverlay() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.displayTutorialOverlay();
            }
        });
      
    }
    @Override
    public void removeTutorialOverlay() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.removeTutorialOverlay();
            }
        });
      
    }
    @Override
    public void startRendering() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                // updateListener is read when the event executes, so the listener attached at that
                // moment gets startRendering, which need not be the one attached when the event
                // was queued.
                updateListener.startRendering();
            }
        });
      
    }
    @Override
    public void updateSignals() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                // Repeated calls are not merged; each one queues its own event.
                updateListener.updateSignals();
            }
        });
      
    }
}
