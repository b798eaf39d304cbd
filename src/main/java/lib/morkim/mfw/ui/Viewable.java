package lib.morkim.mfw.ui;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

/**
 * The view side of a screen, fragment, dialog or service. {@link UiComponentHelper} gives it a
 * controller of type C and a presenter of type P, found from the type arguments of its class, and
 * keeps the controller under {@link #getInstanceId()}.
 */
public interface Viewable<V extends UpdateListener, C extends Controller, P extends Presenter> {

    void onAttachController(C controller);

    void onAttachPresenter(P presenter);

    /**
     * The data the viewable was opened with (intent extras or fragment arguments), or null.
     */
    Bundle getBundledData();

    /**
     * The listener the controller's updates are delivered to once the views are bound.
     */
    V getUpdateListener();

    /**
     * Called by the controller each time the views are bound (onStart), before
     * {@link #onAssignListeners()}.
     */
    void onBindViews();

    void onAssignListeners();

    void runOnUi(Runnable runnable);

    /**
     * Same id across a configuration change, so the controller kept under it is found again.
     */
    UUID getInstanceId();

    void registerPermissionListener(String permissionName, OnPermissionResultListener listener);

    /**
     * What this viewable offers the viewables it hosts: its controller.
     */
    <T> T getChildListener();

    /**
     * What the host of this viewable offers: the host's child listener, or null at the top.
     */
    <T> T getParentListener();

    Context getContext();

    void finish();
}
