/*
 * Controls the HUD speed display, adding orientation locking driven by trip events and exposing
 * the speed alarm the presenter reads. While the dashboard is shown it observes CheckTripEvents: a
 * DrivingEvent with isAbove set locks the orientation, and one without it unlocks it. Registering
 * in onShowDashboard and unregistering in onHideDashboard must stay paired, since HudScreen calls
 * them from onResume and onPause.
 */
package com.brarovik.thunder.gps.ui.hud;

import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.model.event.DrivingEvent;
import com.brarovik.thunder.gps.model.event.Event;
import com.brarovik.thunder.gps.task.CheckTripEvents;

import javax.inject.Inject;

import lib.morkim.mfw.task.UiTaskObserver;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.ui.base.GaugeController;

public class HudController extends GaugeController<HudUpdateListener> {

    private UiTaskObserver<CheckTripEvents> tripEventsObserver = new UiTaskObserver<CheckTripEvents>() {
        @Override
        public void onTaskUpdate(CheckTripEvents owner, Object data) {
            // Update data that is not a DrivingEvent is ignored; the cast to Event reads its
            // isAbove flag.
            if (data instanceof DrivingEvent)
                if (((Event) data).isAbove)
                    getUpdateListener().lockOrientation();
                else
                    getUpdateListener().unlockOrientation();
        }
    };

    @Inject
    SpeedAlarm speedAlarm;

    HudController() {
        AppInjector.getAppComponent().inject(this);
    }

    @Override
    public void onShowDashboard() {
        super.onShowDashboard();

        registerToTask(CheckTripEvents.class, tripEventsObserver);
    }

    @Override
    public void onHideDashboard() {
        super.onHideDashboard();

        unregisterFromTask(CheckTripEvents.class, tripEventsObserver);
    }

    @Override
    protected String analyticsEventCategory() {
        return "Display";
    }

    @Override
    protected String analyticsEventAction() {
        return "HUD";
    }

    @Override
    protected String analyticsEventLabel() {
        return "HUD";
    }

    SpeedAlarm getSpeedAlarm() {
        return speedAlarm;
    }

}
