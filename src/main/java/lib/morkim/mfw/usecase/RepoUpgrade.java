/*
 * An asynchronous use case whose execute step publishes a null result and whose post-execute step
 * does nothing.
 */
package lib.morkim.mfw.usecase;

import lib.morkim.mfw.app.MorkimApp;

public abstract class RepoUpgrade extends AsyncUseCase {

    public RepoUpgrade(MorkimApp app, UseCaseListener listener) {
        super(app, listener);
    }

    @Override
    protected TaskResult onExecute(TaskRequest request) {
        return null;
    }

    @Override
    protected void onPostExecute() {

    }
}
