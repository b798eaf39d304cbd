/*
 * An activity screen that gives itself an instance id, kept across recreation through the saved
 * state, and has UiComponentHelper set it up in onCreate. The controller's views are bound in
 * onStart and unbound in onStop. When the activity finishes, the app destroys the controller.
 * Permission results go to the listeners registered under the names of the permissions in the
 * request.
 */
package lib.morkim.mfw.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lib.morkim.mfw.app.MorkimApp;

/**
 * The AppCompat form of {@link Screen}: the same screen on {@link AppCompatActivity}.
 */
public abstract class AppCompatScreen<V extends UpdateListener,
        C extends Controller,
        P extends Presenter>
        extends AppCompatActivity
        implements Viewable<V, C, P> {

    protected P presenter;
    protected C controller;
    private UUID id;

    private Map<String, OnPermissionResultListener> permissionsRequestControllers;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The id is saved under "viewable.position" in onSaveInstanceState, so a screen recreated
        // from saved state keeps the id it had.
        id = savedState == null ? UUID.randomUUID() : UUID.fromString(savedState.getString("viewable.position"));

        setCustomTitleBar();

        // layoutId() returns 0 unless overridden, and then no content view is set here.
        int layoutId = layoutId();
        if (layoutId > 0) {
            setContentView(layoutId);
        }

        // Keyed by permission name, so registering a second listener for the same name replaces
        // the first.
        permissionsRequestControllers = new HashMap<>();

        UiComponentHelper.createUiComponents(this, getApplication());
    }

    @Override
    public void onAttachController(C controller) {
        this.controller = controller;
    }

    @Override
    public void onAttachPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public Bundle getBundledData() {
        return getIntent().getExtras();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Pairs with unbindViews in onStop, so the views are bound only while the screen is
        // started.
        controller.bindViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("viewable.position", id.toString());
    }

    @Override
    protected void onStop() {
        super.onStop();

        controller.unbindViews();
    }

    protected void setCustomTitleBar() {
    }

    @Override
    public void onBindViews() {
        // override this method to bind views
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing() is false when the activity is destroyed only to be recreated, such as on a
        // rotation, and then the controller is kept.
        if (isFinishing()) {
            MorkimApp app = (MorkimApp) getApplication();
            app.destroyController(this);
        }
    }

    @Override
    public void runOnUi(Runnable runnable) {
        runOnUiThread(runnable);
    }

    @Override
    public UUID getInstanceId() {
        return id;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);

        // A set, so a listener registered under several names in one request is called once with
        // the full arrays: one listener under both CAMERA and RECORD_AUDIO gets a single call.
        Set<OnPermissionResultListener> listeners = new HashSet<>();
        for (String permissionName : permissionNames) {
            OnPermissionResultListener listener = permissionsRequestControllers.get(permissionName);
            if (listener != null) {
                listeners.add(listener);
            }
        }

        for (OnPermissionResultListener listener : listeners) {
            // TODO: Check if use of requestCode is important later
            listener.onRequestPermissionResult(requestCode, permissionNames, grantResults);
        }
    }

    @Override
    public void registerPermissionListener(String permissionName, OnPermissionResultListener listener) {
        permissionsRequestControllers.put(permissionName, listener);
    }

    /**
     * A registration stays in the map until it is removed here.
     */
    public void onPermissionRequestHandled(String permissionName) {
        permissionsRequestControllers.remove(permissionName);
    }

    @Override
    public <T> T getChildListener() {
        return (T) controller;
    }

    @Override
    public <T> T getParentListener() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    protected int layoutId() {
        return 0;
    }
}
