package lib.morkim.mfw.app;

import android.app.Application;
import android.content.Context;

import lib.morkim.mfw.domain.Model;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.task.TaskFactory;
import lib.morkim.mfw.task.TaskScheduler;
import lib.morkim.mfw.ui.UiComponentHelper;
import lib.morkim.mfw.ui.Viewable;

/**
 * Base of the application class, of model type M. On creation it opens the repository and makes
 * the task scheduler; subclasses say which repository and task factory they use.
 */
public abstract class MorkimApp<M extends Model, R extends Repository> extends Application {

    private R repo;
    private TaskScheduler taskScheduler;

    @Override
    public void onCreate() {
        super.onCreate();

        repo = createRepo();
        taskScheduler = new TaskScheduler(createTaskFactory());
    }

    protected abstract R createRepo();

    protected abstract TaskFactory createTaskFactory();

    public Context getContext() {
        return this;
    }

    public R getRepo() {
        return repo;
    }

    public TaskScheduler getTaskScheduler() {
        return taskScheduler;
    }

    /**
     * Releases the controller kept for a finished screen.
     */
    public void destroyController(Viewable viewable) {
        UiComponentHelper.destroyController(viewable);
    }
}
