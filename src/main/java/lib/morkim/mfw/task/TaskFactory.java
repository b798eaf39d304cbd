package lib.morkim.mfw.task;

import lib.morkim.mfw.app.MorkimApp;

/**
 * Makes the app's scheduled tasks, by tag or by class.
 */
public abstract class TaskFactory<A extends MorkimApp> {

    private final A appContext;

    public TaskFactory(A appContext) {
        this.appContext = appContext;
    }

    protected A getAppContext() {
        return appContext;
    }

    /**
     * Returns null for an unknown tag.
     */
    public abstract ScheduledTask createTask(String task);

    /**
     * Returns null for an unknown class.
     */
    public abstract ScheduledTask createTask(Class task);
}
