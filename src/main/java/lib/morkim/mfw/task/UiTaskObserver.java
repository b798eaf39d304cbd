package lib.morkim.mfw.task;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;
import java.util.Observer;

/**
 * Observer of a scheduled task whose updates are handled on the UI thread: each is posted to the
 * main looper.
 */
public abstract class UiTaskObserver<T extends ScheduledTask> implements Observer {

    @Override
    public void update(final Observable observable, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                onTaskUpdate((T) observable, data);
            }
        });
    }

    public abstract void onTaskUpdate(T owner, Object data);
}
