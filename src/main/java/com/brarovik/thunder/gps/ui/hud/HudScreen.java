/*
 * Full-screen HUD activity whose only content is a HudSpeedo built in code, so layoutId returns 0.
 * On resume it starts the controller's trip-event observation, connects the presenter as the
 * view's data source and sizes the view to the display. On pause it stops the observation.
 */
package com.brarovik.thunder.gps.ui.hud;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.base.GaugeScreen;

public class HudScreen extends GaugeScreen<HudUpdateListener, HudController, HudPresenter> implements HudUpdateListener {

    private Dimensions dimensions;
    private HudSpeedo hudSpeedo;

    @Override
    protected int layoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dimensions = new Dimensions();

        hudSpeedo = new HudSpeedo(getApplication());
        setContentView(hudSpeedo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.onShowDashboard();

        // Must come before invalidate, because every draw of the view calls back into the
        // presenter.
        hudSpeedo.setOnUpdateHudListener(presenter);

        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        dimensions.width = point.x;
        dimensions.height = point.y;

        // Only the display width, height and current orientation are passed on; both offsets are
        // 0.
        hudSpeedo.setDimensions(new Dimensions(dimensions.width, dimensions.height, 0, 0, getResources().getConfiguration().orientation));
        hudSpeedo.invalidate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.onHideDashboard();
    }

    @Override
    public void onAssignListeners() {

    }

    @Override
    public HudUpdateListener getUpdateListener() {
        return this;
    }

}
