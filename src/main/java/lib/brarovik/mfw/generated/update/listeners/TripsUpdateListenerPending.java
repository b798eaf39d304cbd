/*
 * Defers TripsUpdateListener callbacks: each method adds a Controller.PendingEvent to the
 * inherited pendingEventsExecutor, and the event's onExecuteWhenUiAvailable forwards to the
 * inherited updateListener when the executor runs it. Unlike the theme wrappers, several methods
 * take an argument, which the event captures so the listener later receives the value given at the
 * time of the call.
 */
package lib.brarovik.mfw.generated.update.listeners;

import com.brarovik.thunder.gps.ui.trips.TripsUpdateListener;

import lib.morkim.mfw.ui.AbstractUpdateListenerPending;
import lib.morkim.mfw.ui.Controller;

public class TripsUpdateListenerPending extends AbstractUpdateListenerPending<TripsUpdateListener> implements TripsUpdateListener {

    @Override
    public void initializeTripsListView() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.initializeTripsListView();
            }
        });
      
    }
    @Override
    public void initializeTripItems() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.initializeTripItems();
            }
        });
      
    }
    @Override
    public void updateListItem(final int position) {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.updateListItem(position);
            }
        });
      
    }
    @Override
    public void removeListItem(final int position) {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                // The position reaches the listener unchanged; this wrapper checks no range, so a
                // negative or stale index is passed on as given.
                updateListener.removeListItem(position);
            }
        });
      
    }
    @Override
    public void addListItem(final int position) {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.addListItem(position);
            }
        });
      
    }
    @Override
    public void showUndoAction(final boolean show) {
        
        // show is captured the same way, so showUndoAction(true) followed by showUndoAction(false)
        // queues two events, and the listener sees both values in the order the executor runs
        // them.
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.showUndoAction(show);
            }
        });
      
    }
    @Override
    public void initializeTitle() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.initializeTitle();
            }
        });
      
    }
    @Override
    public void showAutoTripSwipeMessage() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.showAutoTripSwipeMessage();
            }
        });
      
    }
    @Override
    public void showCurrentTripSwipeMessage() {
        
        pendingEventsExecutor.add(new Controller.PendingEvent() {
            @Override
            public void onExecuteWhenUiAvailable() {
                updateListener.showCurrentTripSwipeMessage();
            }
        });
      
    }
}
