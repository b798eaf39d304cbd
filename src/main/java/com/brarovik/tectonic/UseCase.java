package com.brarovik.tectonic;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A piece of the app's work. {@link #fetch(Class)} makes a new use case and lets it set itself up
 * in {@link #onCreate()}; {@link #execute(Request)} runs {@link #onExecute(Request)} on a
 * background thread, then {@link #onPostExecute()}. What the use case notifies, and its completion
 * once it has called {@link #finish()}, reach its listeners on the main (UI) thread: the listeners
 * subscribed to this use case and those subscribed to its class.
 * <p>
 * The last run of each request id (see {@link Request#id()}) is kept per use case class, so that a
 * later use case of the class can {@link #undo()} it.
 */
public abstract class UseCase<Rq extends Request, Rs extends Result> {

    private static final String TAG = "UseCase";

    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, TAG);
            thread.setDaemon(true);
            return thread;
        }
    });

    private static final Map<Class<?>, List<UseCaseListener<?>>> subscriptions = new HashMap<>();
    private static final Map<Class<?>, LinkedHashMap<Integer, Run>> runs = new HashMap<>();

    private final List<UseCaseListener<Rs>> listeners = new CopyOnWriteArrayList<>();

    private Rq request;
    private Rs result;
    private volatile boolean finished;
    private volatile boolean cancelled;
    private volatile boolean undoing;

    public UseCase() {
    }

    /**
     * Makes a new use case of the class and calls its {@link #onCreate()}. Returns null when the
     * class cannot be made.
     */
    @SuppressWarnings("unchecked")
    public static <U extends UseCase> U fetch(Class<U> useCaseClass) {
        U useCase;
        try {
            useCase = useCaseClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Cannot create " + useCaseClass.getName(), e);
            return null;
        }

        useCase.onCreate();
        return useCase;
    }

    /**
     * Lets the listener hear every use case of the class, until unsubscribed.
     */
    public static void subscribe(Class<? extends UseCase> useCaseClass, UseCaseListener<?> listener) {
        synchronized (subscriptions) {
            List<UseCaseListener<?>> classListeners = subscriptions.get(useCaseClass);
            if (classListeners == null) {
                classListeners = new ArrayList<>();
                subscriptions.put(useCaseClass, classListeners);
            }
            if (!classListeners.contains(listener)) {
                classListeners.add(listener);
            }
        }
    }

    public static void unsubscribe(Class<? extends UseCase> useCaseClass, UseCaseListener<?> listener) {
        synchronized (subscriptions) {
            List<UseCaseListener<?>> classListeners = subscriptions.get(useCaseClass);
            if (classListeners != null) {
                classListeners.remove(listener);
            }
        }
    }

    /**
     * Lets the listener hear this use case.
     */
    public UseCase<Rq, Rs> subscribe(UseCaseListener<Rs> listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Runs the use case on a background thread.
     */
    public void execute(Rq request) {
        this.request = request;
        undoing = false;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    onExecute(UseCase.this.request);
                } catch (Exception e) {
                    Log.e(TAG, UseCase.this.getClass().getName() + " failed", e);
                    return;
                }

                onPostExecute();
                onExecuted();
            }
        });
    }

    /**
     * Runs the use case on a background thread, without a request.
     */
    public void execute() {
        execute(null);
    }

    /**
     * Runs the use case on the calling thread and returns when it is done. What it throws reaches
     * the caller.
     */
    public void executeBlocking(Rq request) throws Exception {
        this.request = request;
        undoing = false;
        onExecute(request);
        onPostExecute();
        onExecuted();
    }

    /**
     * Undoes, on a background thread, the last run of this use case class that notified a result
     * or finished and was not undone yet: {@link #onUndo(Request, Result)} gets that run's request and the last result it
     * notified, and the listeners then hear {@link UseCaseListener#onUndone(Result)}. Does nothing
     * when there is no such run.
     */
    @SuppressWarnings("unchecked")
    public void undo() {
        final Run run = takeLastRun(getClass());
        if (run == null) {
            return;
        }

        request = (Rq) run.request;
        result = (Rs) run.result;
        finished = false;
        undoing = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                onUndo(request, result);
                if (finished && !cancelled) {
                    dispatch(new Dispatch() {
                        @Override
                        public void to(UseCaseListener listener) {
                            listener.onUndone(result);
                        }
                    });
                }
            }
        });
    }

    /**
     * From now on the listeners hear nothing more of this use case.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Called by {@link #fetch(Class)} once the use case is made; sets it up.
     */
    protected void onCreate() {
    }

    protected abstract void onExecute(Rq request) throws Exception;

    /**
     * Called after {@link #onExecute(Request)} returned, on the same thread; saves what the use
     * case changed. Does nothing by default.
     */
    protected void onPostExecute() {
    }

    /**
     * Undoes a run that had the request and notified the result. Undoes nothing by default.
     */
    protected void onUndo(Rq request, Rs result) {
    }

    /**
     * Tells the listeners a result.
     */
    protected void notifySubscribers(final Rs result) {
        this.result = result;
        keepRun();
        if (cancelled) {
            return;
        }

        dispatch(new Dispatch() {
            @SuppressWarnings("unchecked")
            @Override
            public void to(UseCaseListener listener) {
                listener.onUpdate(result);
            }
        });
    }

    /**
     * Marks the use case done: once it has run, its listeners hear it complete.
     */
    protected void finish() {
        finished = true;
        keepRun();
    }

    /**
     * Keeps this run, with its request and last result, as the last run of its request id; an
     * undo run is not kept.
     */
    private void keepRun() {
        if (!undoing) {
            keepRun(getClass(), request != null ? request.id() : 0, new Run(request, result));
        }
    }

    private void onExecuted() {
        if (finished && !cancelled) {
            dispatch(new Dispatch() {
                @Override
                public void to(UseCaseListener listener) {
                    listener.onComplete();
                    if (listener instanceof SimpleDisposableUseCaseListener) {
                        listeners.remove(listener);
                        unsubscribe(UseCase.this.getClass(), listener);
                    }
                }
            });
        }
    }

    /**
     * Posts the call to the main thread, for the listeners subscribed at the time it runs there.
     */
    private void dispatch(final Dispatch dispatch) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Set<UseCaseListener> targets = new LinkedHashSet<UseCaseListener>(listeners);
                synchronized (subscriptions) {
                    List<UseCaseListener<?>> classListeners = subscriptions.get(UseCase.this.getClass());
                    if (classListeners != null) {
                        targets.addAll(classListeners);
                    }
                }

                for (UseCaseListener listener : targets) {
                    dispatch.to(listener);
                }
            }
        });
    }

    private static void keepRun(Class<?> useCaseClass, int id, Run run) {
        synchronized (runs) {
            LinkedHashMap<Integer, Run> classRuns = runs.get(useCaseClass);
            if (classRuns == null) {
                classRuns = new LinkedHashMap<>();
                runs.put(useCaseClass, classRuns);
            }
            // Removed first, so the run becomes the last one.
            classRuns.remove(id);
            classRuns.put(id, run);
        }
    }

    private static Run takeLastRun(Class<?> useCaseClass) {
        synchronized (runs) {
            LinkedHashMap<Integer, Run> classRuns = runs.get(useCaseClass);
            if (classRuns == null || classRuns.isEmpty()) {
                return null;
            }

            Iterator<Map.Entry<Integer, Run>> iterator = classRuns.entrySet().iterator();
            Map.Entry<Integer, Run> last = null;
            while (iterator.hasNext()) {
                last = iterator.next();
            }
            classRuns.remove(last.getKey());
            return last.getValue();
        }
    }

    private interface Dispatch {
        void to(UseCaseListener listener);
    }

    private static class Run {
        final Request request;
        final Result result;

        Run(Request request, Result result) {
            this.request = request;
            this.result = result;
        }
    }
}
