/*
 * Speed checker for trip events: speed is truncated to int and compared with a threshold of 2, so
 * 2.9 counts as below and 3.0 as above, and each crossing yields a DrivingEvent.
 */
package com.brarovik.thunder.gps.task;

import com.brarovik.thunder.gps.model.event.DrivingEvent;
import com.brarovik.thunder.gps.model.event.Event;

import lib.morkim.thunder.model.trip.SignalsConnector;

class DrivingEventChecker extends EventChecker {

    public DrivingEventChecker(SignalsConnector signals) {
        super(signals);
    }

    @Override
    protected Event createEvent() {
        return new DrivingEvent();
    }

    @Override
    protected int getSignalValue() {
        return (int) getSignals().getSpeed();
    }

    @Override
    protected int threshold() {
        return 2;
    }


}
