/*
 * Base event type with one public isAbove flag that callers read and write directly.
 */
package com.brarovik.thunder.gps.model.event;

public abstract class Event {

    public boolean isAbove;

}
