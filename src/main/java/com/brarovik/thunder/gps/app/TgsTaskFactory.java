/*
 * Extends the shared task factory so that a request for the trip event checker, whether by tag or
 * by class, builds a CheckTripEvents bound to the app context. Every other request falls through
 * to the parent factory unchanged.
 */
package com.brarovik.thunder.gps.app;

import com.brarovik.thunder.gps.task.CheckTripEvents;

import lib.morkim.mfw.task.ScheduledTask;
import lib.morkim.thunder.task.ThunderTaskFactory;

public class TgsTaskFactory extends ThunderTaskFactory<TgsApp> {

    public static final String EVENT_CHECKER = "event.checker.use.case";

    public TgsTaskFactory(TgsApp app) {
        super(app);
    }

    @Override
    public ScheduledTask createTask(String taskTag) {
        // The tag match ignores case, so "EVENT.CHECKER.USE.CASE" also yields a CheckTripEvents.
        if (EVENT_CHECKER.equalsIgnoreCase(taskTag))
            return new CheckTripEvents(getAppContext());

        return super.createTask(taskTag);
    }

    @Override
    public ScheduledTask createTask(Class useCaseClass) {
        if (CheckTripEvents.class == useCaseClass)
            return new CheckTripEvents(getAppContext());

        return super.createTask(useCaseClass);
    }
}
