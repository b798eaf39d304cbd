package com.brarovik.thunder.gps.model.event;

/**
 * Event subtype that adds no members and only inherits the isAbove flag.
 */
public class DrivingEvent extends Event {

}
