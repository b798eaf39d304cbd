/*
 * Edge detector over one integer signal: refresh reports an event only when the value crosses the
 * threshold in either direction. Subclasses supply the signal, threshold and event. Because
 * wasAbove starts false, values 0, 5, 5, 1 give empty, above, empty, below.
 */
package com.brarovik.thunder.gps.task;

import com.brarovik.thunder.gps.model.event.EmptyEvent;
import com.brarovik.thunder.gps.model.event.Event;

import java.util.Observable;

import lib.morkim.thunder.model.trip.SignalsConnector;

abstract class EventChecker extends Observable {

    private SignalsConnector signals;
    private boolean wasAbove;
    private boolean isAbove;
    private int threshold;
    /**
     * A single event object is reused and refresh rewrites its isAbove flag, so a held reference
     * changes at the next crossing.
     */
    private Event event;
    private Event emptyEvent;
    private Event currentEvent;

    public EventChecker(SignalsConnector signals) {
        setSignals(signals);
        // These abstract methods run inside this constructor, before subclass fields are set, so
        // overrides must not rely on subclass state.
        threshold = threshold();
        event = createEvent();
        emptyEvent = new EmptyEvent();
    }

    protected abstract Event createEvent();

    protected abstract int getSignalValue();

    protected abstract int threshold();

    public void refresh() {
        isAbove = getSignalValue() > threshold;
        if (hasRegionChanged()) {
            wasAbove = isAbove;
            event.isAbove = wasAbove;
            currentEvent = event;
        } else
            currentEvent = emptyEvent;
    }

    public Event getEvent() {
        // Null until refresh has run at least once.
        return currentEvent;
    }

    private boolean hasRegionChanged() {
        return wasAbove ^ isAbove;
    }

    public void notifyOnChange() {
        if (hasRegionChanged()) {
            wasAbove = isAbove;
            setChanged();
            notifyObservers(this);
        }
    }

    public SignalsConnector getSignals() {
        return signals;
    }

    public void setSignals(SignalsConnector signals) {
        this.signals = signals;
    }
}
