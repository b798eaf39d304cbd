package lib.morkim.mfw.ui;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import lib.morkim.mfw.app.MorkimApp;

/**
 * A viewable on a service. Its controller is made in onCreate and destroyed in onDestroy; the
 * service has no views, so its update listener, the service itself, is available from onCreate
 * on. {@link #finish()} stops the service.
 */
public abstract class BrarovikService<V extends UpdateListener, C extends Controller>
        extends Service
        implements Viewable<V, C, Presenter> {

    protected C controller;
    private UUID id;

    @Override
    public void onCreate() {
        super.onCreate();

        id = UUID.randomUUID();

        UiComponentHelper.createUiComponents(this, getApplication());
        controller.bindViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        controller.unbindViews();
        MorkimApp app = (MorkimApp) getApplication();
        app.destroyController(this);
    }

    @Override
    public void onAttachController(C controller) {
        this.controller = controller;
    }

    @Override
    public void onAttachPresenter(Presenter presenter) {
        // a service shows nothing, so it keeps no presenter
    }

    @Override
    public Bundle getBundledData() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getUpdateListener() {
        return (V) this;
    }

    @Override
    public void onBindViews() {
    }

    @Override
    public void onAssignListeners() {
    }

    @Override
    public void runOnUi(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public UUID getInstanceId() {
        return id;
    }

    @Override
    public void registerPermissionListener(String permissionName, OnPermissionResultListener listener) {
        // a service cannot request permissions
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getChildListener() {
        return (T) controller;
    }

    @Override
    public <T> T getParentListener() {
        // A service has no parent listener.
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void finish() {
        stopSelf();
    }
}
