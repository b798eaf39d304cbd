package lib.morkim.mfw.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import java.util.UUID;

import lib.morkim.mfw.app.MorkimApp;

/**
 * A viewable on a framework preference fragment (added with the activity's getFragmentManager()).
 * Its controller and presenter are made in onCreate, before the subclass adds its preferences;
 * the views are bound in onStart and unbound in onStop, and the controller is destroyed when the
 * fragment is removed or its activity finishes.
 */
public abstract class BrarovikPreferenceFragment<V extends UpdateListener,
        C extends Controller,
        P extends Presenter>
        extends PreferenceFragment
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
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
