package lib.morkim.mfw.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observer;
import java.util.Queue;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.domain.Model;
import lib.morkim.mfw.task.ScheduledTask;
import lib.morkim.mfw.task.UiTaskObserver;

/**
 * Logic of a viewable (screen, fragment, dialog or service). {@link UiComponentHelper} creates it
 * for a new viewable and keeps it under the viewable's instance id, so it survives a
 * configuration change and is handed to the recreated viewable; it is destroyed when its viewable
 * finishes. All hooks run on the UI thread.
 * <p>
 * Order of the hooks for a new controller: {@link #onAttachApp}, {@link #onAttachViewable},
 * {@link #onExtractExtraData} (when the viewable has data), {@link #onExecuteInitializationTasks}.
 * A recreated viewable only gets {@link #onAttachViewable} and {@link #onExtractExtraData}. Each
 * time the views are bound (onStart): {@link #onAttachParent} (first time only),
 * {@link #onInitializeViews}, {@link #onShowViewable}; when they are unbound (onStop):
 * {@link #onHideViewable}. Last, {@link #onDestroy}.
 */
public class Controller<A extends MorkimApp<? extends M, ?>, M extends Model, V extends UpdateListener>
        implements OnPermissionResultListener {

    protected Viewable<V, ?, ?> viewable;

    private A app;
    private AbstractUpdateListenerPending<V> updateListenerPending;
    private boolean isParentAttached;
    private boolean isBound;
    private final List<WatchedEntity> watchedEntities = new ArrayList<>();

    void attachApp(A app) {
        this.app = app;
        onAttachApp(app);
    }

    /**
     * A viewable taking over from another one still bound ends the binding of the old one first.
     */
    void setViewable(Viewable<V, ?, ?> viewable) {
        if (this.viewable != viewable) {
            unbindViews();
        }
        this.viewable = viewable;
    }

    void setUpdateListenerPending(AbstractUpdateListenerPending<V> updateListenerPending) {
        this.updateListenerPending = updateListenerPending;
    }

    /**
     * Called by the viewable once its views exist (onStart). Updates queued while the views were
     * not bound are delivered here.
     */
    public void bindViews() {
        if (!isParentAttached) {
            isParentAttached = true;
            onAttachParent(viewable);
        }

        viewable.onBindViews();
        viewable.onAssignListeners();

        isBound = true;
        if (updateListenerPending != null) {
            updateListenerPending.attach(viewable.getUpdateListener());
        }

        onInitializeViews();
        onShowViewable();
    }

    /**
     * Called by the viewable when its views go away (onStop). Updates are queued from here on.
     */
    public void unbindViews() {
        if (!isBound) {
            return;
        }
        isBound = false;

        onHideViewable();

        if (updateListenerPending != null) {
            updateListenerPending.detach();
        }
    }

    void destroy() {
        unbindViews();

        onDestroy();

        synchronized (watchedEntities) {
            for (WatchedEntity watched : watchedEntities) {
                watched.entity.deleteObserver(watched.observer);
            }
            watchedEntities.clear();
        }

        if (updateListenerPending != null) {
            updateListenerPending.pendingEventsExecutor.clear();
        }
    }

    protected void onAttachApp(A app) {
    }

    protected void onAttachViewable(Viewable<V, ?, ?> viewable) {
    }

    /**
     * The given viewable is this controller's own; its {@link Viewable#getParentListener()} is
     * what the host offers.
     */
    protected void onAttachParent(Viewable<V, ?, ?> parent) {
    }

    protected void onExtractExtraData(Bundle data) {
    }

    protected void onExecuteInitializationTasks() {
    }

    protected void onInitializeViews() {
    }

    protected void onShowViewable() {
    }

    protected void onHideViewable() {
    }

    protected void onDestroy() {
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissionNames, int[] grantResults) {
        // override to handle the result of a permission request
    }

    /**
     * The generated pending listener of the viewable's update listener type, which delivers each
     * call once the views are bound; the viewable's own listener where no such class exists.
     */
    @SuppressWarnings("unchecked")
    protected V getUpdateListener() {
        if (updateListenerPending != null) {
            return (V) updateListenerPending;
        }
        return viewable.getUpdateListener();
    }

    protected Context getContext() {
        return viewable.getContext();
    }

    protected Context getAppContext() {
        return app;
    }

    protected void finish() {
        viewable.finish();
    }

    /**
     * The observer is told of the entity's changes on the UI thread until
     * {@link #unwatchEntity} or until this controller is destroyed.
     */
    protected <E extends Entity> void watchEntity(E entity, UiEntityObserver<E> observer) {
        Observer entityObserver = observer.getObserver();
        entity.addObserver(entityObserver);
        synchronized (watchedEntities) {
            watchedEntities.add(new WatchedEntity(entity, entityObserver));
        }
    }

    protected <E extends Entity> void unwatchEntity(E entity, UiEntityObserver<E> observer) {
        Observer entityObserver = observer.getObserver();
        entity.deleteObserver(entityObserver);
        synchronized (watchedEntities) {
            Iterator<WatchedEntity> iterator = watchedEntities.iterator();
            while (iterator.hasNext()) {
                WatchedEntity watched = iterator.next();
                if (watched.entity == entity && watched.observer == entityObserver) {
                    iterator.remove();
                }
            }
        }
    }

    protected <T extends ScheduledTask> void registerToTask(Class<T> taskClass, UiTaskObserver<T> observer) {
        app.getTaskScheduler().register(taskClass, observer);
    }

    protected <T extends ScheduledTask> void unregisterFromTask(Class<T> taskClass, UiTaskObserver<T> observer) {
        app.getTaskScheduler().unregister(taskClass, observer);
    }

    /**
     * True when every requested permission was granted; false for an empty result, which means
     * the request was interrupted.
     */
    protected boolean verifyPermission(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * An update for the viewable, held until its views are bound.
     */
    public static abstract class PendingEvent {

        public abstract void onExecuteWhenUiAvailable();
    }

    /**
     * Runs pending events in the order they were added, on the UI thread, while the UI is
     * available; holds them while it is not. An event added on another thread is handed to the UI
     * thread first.
     */
    public static class PendingEventsExecutor {

        private final Queue<PendingEvent> events = new LinkedList<>();
        private boolean isUiAvailable;
        private boolean isExecuting;

        public void add(final PendingEvent event) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        add(event);
                    }
                });
                return;
            }

            events.add(event);
            execute();
        }

        void setUiAvailable(boolean isUiAvailable) {
            this.isUiAvailable = isUiAvailable;
            execute();
        }

        void clear() {
            events.clear();
        }

        private void execute() {
            // An event that adds another one while running leaves it to this loop, so the order
            // is kept.
            if (isExecuting) {
                return;
            }

            isExecuting = true;
            try {
                while (isUiAvailable && !events.isEmpty()) {
                    events.poll().onExecuteWhenUiAvailable();
                }
            } finally {
                isExecuting = false;
            }
        }
    }

    private static class WatchedEntity {

        final Entity entity;
        final Observer observer;

        WatchedEntity(Entity entity, Observer observer) {
            this.entity = entity;
            this.observer = observer;
        }
    }
}
