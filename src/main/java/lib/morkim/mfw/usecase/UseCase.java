package lib.morkim.mfw.usecase;

import java.util.List;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.Model;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;

/**
 * Unit of the app's work. It runs {@link #onExecute} (or {@link #onUndo} when undoing) on the
 * request, tells its listener and the listeners subscribed to its class the result, then
 * {@link #onPostExecute} saves what it changed. This base runs on the calling thread.
 */
public abstract class UseCase<A extends MorkimApp<M, ?>,
        M extends Model,
        Req extends TaskRequest,
        Res extends TaskResult> {

    protected A appContext;
    protected UseCaseListener<Res> listener;
    protected UseCaseManager useCaseManager = UseCaseManager.getInstance();
    protected List<UseCaseListener> subscribedListeners;
    protected boolean isUndoing;

    private Req request;

    public UseCase(A app, UseCaseListener<Res> listener) {
        this.appContext = app;
        setListener(listener);
    }

    public UseCase() {
        setListener(null);
    }

    private void setListener(UseCaseListener<Res> listener) {
        // A use case without a listener tells a listener that does nothing.
        this.listener = listener != null ? listener : new SimpleTaskListener<Res>();
    }

    public void execute(Req request) {
        setRequest(request);
        execute();
    }

    public void execute() {
        subscribedListeners = useCaseManager.getUseCaseSubscriptions(getClass());
        isUndoing = false;
        listener.onTaskStart(this);
        updateListener(onExecute(getRequest()));
        postExecute();
    }

    public void undo() {
        subscribedListeners = useCaseManager.getUseCaseSubscriptions(getClass());
        isUndoing = true;
        listener.onTaskStart(this);
        updateListener(onUndo(getRequest()));
        postExecute();
    }

    public void cancel() {
        listener.onTaskCancel();
    }

    private void postExecute() {
        try {
            onPostExecute();
        } catch (GatewayPersistException e) {
            e.printStackTrace();
        }
    }

    protected abstract Res onExecute(Req request);

    /**
     * Undoes what {@link #onExecute} did; undoes nothing by default.
     */
    protected Res onUndo(Req request) {
        return null;
    }

    /**
     * Saves what the use case changed; saves nothing by default.
     */
    protected void onPostExecute() throws GatewayPersistException {
    }

    /**
     * Tells the listeners a result the use case has while it still runs.
     */
    @SuppressWarnings("unchecked")
    protected void updateProgress(Res result) {
        listener.onTaskUpdate(result);
        for (UseCaseListener subscribed : subscribedListeners) {
            subscribed.onTaskUpdate(result);
        }
    }

    /**
     * Tells the listeners the result of the run, or of the undo.
     */
    @SuppressWarnings("unchecked")
    protected void updateListener(Res result) {
        if (isUndoing) {
            listener.onUndone(result);
            for (UseCaseListener subscribed : subscribedListeners) {
                subscribed.onUndone(result);
            }
        } else {
            listener.onTaskComplete(result);
            for (UseCaseListener subscribed : subscribedListeners) {
                subscribed.onTaskComplete(result);
            }
        }
    }

    public Req getRequest() {
        return request;
    }

    public void setRequest(Req request) {
        this.request = request;
    }
}
