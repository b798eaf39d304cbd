/*
 * Maps a task name or class to a new TemperatureTask built on the factory's app context, and
 * returns null for anything else.
 */
package lib.morkim.thunder.task;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.task.ScheduledTask;
import lib.morkim.mfw.task.TaskFactory;
import lib.morkim.thunder.app.ThunderApp;

public class ThunderTaskFactory<A extends ThunderApp>
        extends TaskFactory<A> {

    public static final String TEMPERATURE = "update.temperature.task";

    public ThunderTaskFactory(A appContext) {
        super(appContext);
    }

    @Override
    public ScheduledTask createTask(String task) {
        // The name match ignores case, so "Update.Temperature.Task" also matches.
        if (TEMPERATURE.equalsIgnoreCase(task))
            return new TemperatureTask((MorkimApp) getAppContext());

        return null;
    }

    @Override
    public ScheduledTask createTask(Class task) {
        // This is an identity comparison, so a subclass of TemperatureTask is not matched.
        if (task == TemperatureTask.class)
            return new TemperatureTask((MorkimApp) getAppContext());

        return null;
    }

}
