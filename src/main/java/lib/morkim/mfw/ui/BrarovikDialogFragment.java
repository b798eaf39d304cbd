package lib.morkim.mfw.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Bundle;

import java.util.UUID;

import lib.morkim.mfw.app.MorkimApp;

/**
 * A viewable on a framework dialog fragment (shown with the activity's getFragmentManager()). The
 * dialog is {@link #createDialog()} with the content {@link #layoutId()}. Its controller and
 * presenter are made in onCreate, the views are bound in onStart and unbound in onStop, and the
 * controller is destroyed when the dialog is dismissed or its activity finishes.
 */
public abstract class BrarovikDialogFragment<V extends DialogUpdateListener,
        C extends Controller,
        P extends Presenter>
        extends DialogFragment
        implements Viewable<V, C, P> {

    protected C controller;
    protected P presenter;
    private UUID id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = savedInstanceState == null ? UUID.randomUUID() : UUID.fromString(savedInstanceState.getString("viewable.position"));

        UiComponentHelper.createUiComponents(this, getActivity().getApplication());
    }

    protected abstract int layoutId();

    protected Dialog createDialog() {
        return new Dialog(getActivity(), getTheme());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = createDialog();
        dialog.setContentView(layoutId());
        return dialog;
    }

    public void dismissDialog() {
        dismiss();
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
        return getArguments();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getUpdateListener() {
        return (V) this;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (controller.viewable == this) {
            controller.bindViews();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (controller.viewable == this) {
            controller.unbindViews();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("viewable.position", id.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Activity activity = getActivity();
        if (isRemoving() || activity.isFinishing()) {
            ((MorkimApp) activity.getApplication()).destroyController(this);
        }
    }

    @Override
    public void onBindViews() {
        // override this method to bind views
    }

    @Override
    public void runOnUi(Runnable runnable) {
        getActivity().runOnUiThread(runnable);
    }

    @Override
    public UUID getInstanceId() {
        return id;
    }

    /**
     * Permission requests go through the hosting screen.
     */
    @Override
    public void registerPermissionListener(String permissionName, OnPermissionResultListener listener) {
        ((Viewable) getActivity()).registerPermissionListener(permissionName, listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getChildListener() {
        return (T) controller;
    }

    /**
     * The child listener of the hosting fragment, or else of the hosting screen.
     */
    @Override
    public <T> T getParentListener() {
        Fragment parent = getParentFragment();
        if (parent instanceof Viewable) {
            return ((Viewable<?, ?, ?>) parent).getChildListener();
        }

        Activity activity = getActivity();
        if (activity instanceof Viewable) {
            return ((Viewable<?, ?, ?>) activity).getChildListener();
        }

        return null;
    }

    /**
     * Dismisses the dialog.
     */
    @Override
    public void finish() {
        dismiss();
    }
}
