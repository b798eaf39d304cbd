/*
 * Defers every TgsThemeUpdateListener callback: each interface method wraps the matching call in a
 * Controller.PendingEvent and adds it to the inherited pendingEventsExecutor instead of calling
 * the listener directly. The real call on the inherited updateListener field runs only when the
 * executor invokes the event's onExecuteWhenUiAvailable, so the executor decides when it happens,
 * not the caller. None of the methods take arguments, so the events carry no data beyond the
 * reference to this wrapper.
 */
package lib.brarovik.mfw.generated.update.listeners;

import com.brarovik.thunder.gps.ui.dashboard.TgsThemeUpdateListener;

import lib.morkim.mfw.ui.AbstractUpdateListenerPending;
import lib.morkim.mfw.ui.Controller;

/**
 * The type argument and the implemented interface must name the same listener type, because each
 * override forwards to updateListener through the identical method.
 */
public class TgsThemeUpdateListenerPending extends AbstractUpdateListenerPending<TgsThemeUpdateListener> implements TgsThemeUpdateListener {

    @Override
    public void updateIgnitionLed() {
        
        // Nothing is called on updateListener here, and the method returns as soon as the event is
        // handed over. Callers get no result and see no effect from the listener at this point,
        // unless the executor runs the event inside add.
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                // The anonymous class reads the enclosing wrapper's updateListener field when the
                // event runs, not when it was queued, so a listener set or replaced in between is
                // the one that receives the call.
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
        
        // Showing and removing the overlay are queued as two independent events; queuing
        // removeTutorialOverlay does not drop a display event still waiting in the executor.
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
                updateListener.startRendering();
            }
        });
      
    }
    @Override
    public void updateSignals() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.updateSignals();
            }
        });
      
    }
    @Override
    public void showResetButtonError() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.showResetButtonError();
            }
        });
      
    }
    @Override
    public void showIgnitionButtonError() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.showIgnitionButtonError();
            }
        });
      
    }
    @Override
    public void updateMode() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.updateMode();
            }
        });
      
    }
    @Override
    public void lockTheme() {
        
        // lockTheme and unlockTheme each add their own event, so calling both adds two events, and
        // which one the listener sees last follows the order in which the executor runs them.
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.lockTheme();
            }
        });
      
    }
    @Override
    public void unlockTheme() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.unlockTheme();
            }
        });
      
    }
    @Override
    public void navigateToStore() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.navigateToStore();
            }
        });
      
    }
    @Override
    public void removeDashboard() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.removeDashboard();
            }
        });
      
    }
    @Override
    public void hideThemeLock() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.hideThemeLock();
            }
        });
      
    }
    @Override
    public void showStoreError() {
        
        // Each call creates a fresh event object, so calling the same method twice before the
        // events run adds two events, and the listener method is invoked twice.
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.showStoreError();
            }
        });
      
    }
}
