package lib.morkim.mfw.ui;

/**
 * Base of the generated {@code *UpdateListenerPending} classes: each implements an update
 * listener interface by adding a {@link Controller.PendingEvent} per call to
 * {@link #pendingEventsExecutor}. The controller hands this object out as its update listener,
 * attaches the viewable's listener when the views are bound and detaches it when they are
 * unbound; calls made meanwhile wait and run, in order, on the UI thread once it is attached
 * again.
 */
public abstract class AbstractUpdateListenerPending<U extends UpdateListener> {

    /**
     * The viewable's listener while its views are bound, null otherwise.
     */
    protected U updateListener;

    protected final Controller.PendingEventsExecutor pendingEventsExecutor = new Controller.PendingEventsExecutor();

    void attach(U updateListener) {
        this.updateListener = updateListener;
        pendingEventsExecutor.setUiAvailable(true);
    }

    void detach() {
        pendingEventsExecutor.setUiAvailable(false);
        updateListener = null;
    }
}
