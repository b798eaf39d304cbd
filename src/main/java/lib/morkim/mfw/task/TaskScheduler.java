package lib.morkim.mfw.task;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import java.util.TimerTask;

import lib.morkim.mfw.util.MTimer;

/**
 * Runs the app's scheduled tasks, each every its period on a background thread. There is one
 * task per class, made by the app's task factory.
 */
public class TaskScheduler {

    private final TaskFactory taskFactory;
    private final Map<Class, ScheduledTask> tasks = new HashMap<>();
    private final Map<Class, MTimer> timers = new HashMap<>();

    public TaskScheduler(TaskFactory taskFactory) {
        this.taskFactory = taskFactory;
    }

    /**
     * Starts running the task of the class; a task already running goes on as it is.
     */
    public synchronized void schedule(Class taskClass) {
        if (timers.containsKey(taskClass)) {
            return;
        }

        final ScheduledTask task = getTask(taskClass);
        MTimer timer = new MTimer(task.getPeriod() * 1000L);
        timer.start(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        });
        timers.put(taskClass, timer);
    }

    /**
     * Lets the observer receive what the task of the class notifies.
     */
    public synchronized void register(Class taskClass, Observer observer) {
        getTask(taskClass).addObserver(observer);
    }

    public synchronized void unregister(Class taskClass, Observer observer) {
        getTask(taskClass).deleteObserver(observer);
    }

    private ScheduledTask getTask(Class taskClass) {
        ScheduledTask task = tasks.get(taskClass);
        if (task == null) {
            task = taskFactory.createTask(taskClass);
            tasks.put(taskClass, task);
        }

        return task;
    }
}
