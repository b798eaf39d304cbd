package lib.morkim.mfw.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import lib.morkim.mfw.app.MorkimApp;

/**
 * A viewable on an AndroidX fragment. Its controller and presenter are made in onCreate, the views
 * are bound in onStart and unbound in onStop, and the controller is destroyed when the fragment is
 * removed or its activity finishes; a fragment recreated on a configuration change keeps it.
 */
public abstract class BrarovikSupportFragment<V extends UpdateListener,
        C extends Controller,
        P extends Presenter>
        extends Fragment
        implements Viewable<V, C, P> {

    protected C controller;
    protected P presenter;
    private UUID id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = savedInstanceState == null ? generateUUID() : UUID.fromString(savedInstanceState.getString("viewable.position"));

        UiComponentHelper.createUiComponents(this, requireActivity().getApplication());
    }

    /**
     * The id of a newly created fragment.
     */
    protected UUID generateUUID() {
        return UUID.randomUUID();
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

        // A fragment whose controller has been taken over by a newer one with the same id leaves
        // the views of that one alone.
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

        Activity activity = requireActivity();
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
        requireActivity().runOnUiThread(runnable);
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
        ((Viewable) requireActivity()).registerPermissionListener(permissionName, listener);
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
     * Removes this fragment.
     */
    @Override
    public void finish() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
