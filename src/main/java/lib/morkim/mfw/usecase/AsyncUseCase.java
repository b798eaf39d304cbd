/*
 * Runs a use case's execute or undo step on an Android AsyncTask. Each entry point refreshes
 * subscribedListeners from the use case manager for this class before starting the single Task
 * instance, and AsyncTask refuses a second execute, so each object runs once. The task reports the
 * start to the listener on the UI thread, computes the result in the background, publishes it as
 * progress so updateListener runs on the UI thread, then calls onPostExecute in the background.
 */
package lib.morkim.mfw.usecase;

import android.os.AsyncTask;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.Model;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;

public abstract class AsyncUseCase<A extends MorkimApp<M, ?>,
        M extends Model,
        Req extends TaskRequest,
        Res extends TaskResult>
        extends UseCase<A, M, Req, Res> {

    private AsyncUseCase<A, M, Req, Res>.Task asyncTask = new Task();

    public AsyncUseCase(A app) {
        this(app, null);
    }

    public AsyncUseCase(A app, UseCaseListener<Res> listener) {
        super(app, listener);
    }

    public AsyncUseCase() {
    }

    @Override
    public void execute(Req request) {
        subscribedListeners = useCaseManager.getUseCaseSubscriptions(this.getClass());
        asyncTask.execute(request);
    }

    @Override
    public void execute() {
        subscribedListeners = useCaseManager.getUseCaseSubscriptions(this.getClass());
        // An empty array leaves doInBackground with no params, so it keeps the request already
        // set.
        asyncTask.execute((Req[]) new TaskRequest[0]);
    }

    @Override
    public void undo() {
        subscribedListeners = useCaseManager.getUseCaseSubscriptions(this.getClass());
        isUndoing = true;
        // isUndoing is set before the task starts, which makes doInBackground call onUndo with the
        // stored request.
        asyncTask.execute(getRequest());
    }

    @Override
    public void cancel() {
        asyncTask.cancel(true);
    }

    @Override
    protected void updateProgress(Res result) {
        asyncTask.updateProgress(result);
    }

    private class Task extends AsyncTask<Req, Res, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listener.onTaskStart(AsyncUseCase.this);
        }

        @Override
        protected Void doInBackground(Req... params) {
            if (params.length > 0) {
                setRequest(params[0]);
            }

            Res[] result = (Res[]) new TaskResult[1];
            // A single-slot array, because publishProgress takes varargs and onProgressUpdate
            // reads only values[0].
            result[0] = !isUndoing ? onExecute(getRequest()) : onUndo(getRequest());
            publishProgress(result);

            try {
                AsyncUseCase.this.onPostExecute();
            } catch (GatewayPersistException e) {
                // A persistence failure is only printed; the result published above still reaches
                // the listener.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Res... values) {
            updateListener(values[0]);
        }

        void updateProgress(Res result) {
            // Lets a running step report intermediate results, which reach updateListener on the
            // UI thread.
            publishProgress((Res[]) new TaskResult[]{result});
        }
    }
}
