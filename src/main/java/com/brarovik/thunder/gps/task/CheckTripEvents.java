/*
 * Periodic task that turns trip signal crossings into observer notifications and saves the running
 * trip. Each run refreshes every EventChecker in order and forwards only real events, dropping
 * EmptyEvent placeholders. The injected CurrentTrip serves both as the signal source for the
 * checkers and as the model persisted by onSaveModel.
 */
package com.brarovik.thunder.gps.task;

import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.model.event.EmptyEvent;
import com.brarovik.thunder.gps.model.event.Event;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.mfw.task.ScheduledTask;
import lib.morkim.thunder.model.computer.CurrentTrip;

public class CheckTripEvents extends ScheduledTask {

    @Inject
    CurrentTrip tripComputer;

    private List<EventChecker> checkers;

    public CheckTripEvents(MorkimApp app) {
        super(app);
        // Injection has to come first, because DrivingEventChecker is built from tripComputer,
        // which stays null until injected.
        AppInjector.getAppComponent().inject(this);
        checkers = new ArrayList<>();
        checkers.add(new DrivingEventChecker(tripComputer));
    }

    @Override
    protected void onExecute() {
        for (EventChecker checker : checkers) {
            checker.refresh();
            notifyIfNotEmpty(checker.getEvent());
        }
    }

    private void notifyIfNotEmpty(Event event) {
        if (!(event instanceof EmptyEvent)) {
            setChanged();
            notifyObservers(event);
        }
    }

    @Override
    protected void onSaveModel() {
        // Only a running trip is saved: after EndTrip the reset trip keeps the id of the trip just
        // saved, and before the first StartTrip it has none.
        if (!tripComputer.isOngoing()) {
            return;
        }
        try {
            tripComputer.save(getRepos());
        } catch (GatewayPersistException e) {
            // A failed save is printed and not rethrown, so the task keeps running on its
            // schedule.
            e.printStackTrace();
        }
    }

    @Override
    public int getPeriod() {
        return 3;
    }
}
