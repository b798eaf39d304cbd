package lib.morkim.mfw.task;

import java.util.Observable;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.Repository;

/**
 * Work the task scheduler runs every period, on a background thread. Observers receive what the
 * task notifies.
 */
public abstract class ScheduledTask extends Observable {

    private final MorkimApp app;

    public ScheduledTask(MorkimApp app) {
        this.app = app;
    }

    /**
     * One run: executes the task, then lets it save what it changed.
     */
    void run() {
        onExecute();
        onSaveModel();
    }

    protected abstract void onExecute();

    /**
     * Called after each run to save the model the task changed; saves nothing by default.
     */
    protected void onSaveModel() {
    }

    protected Repository getRepos() {
        return app.getRepo();
    }

    /**
     * Seconds between two runs.
     */
    public abstract int getPeriod();
}
