/*
 * Keeps the user's units, language, time format and trip control choices as an observable entity.
 * Only changes to units and trip control notify observers, and each passes the new value as the
 * argument. Any observer that is added is sent both current values at once, so it starts in sync.
 */
package lib.morkim.thunder.model.app;

import java.util.Observer;

import lib.morkim.mfw.domain.Entity;
import lib.morkim.thunder.model.time.TimeFormat;
import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.model.unit.Units;

public class Settings extends Entity {

    private Units units;
    private Language language;
    private TimeFormat timeFormat;
    private TripControl tripControl;

    public Units getUnits() {
        return units;
    }

    public void setUnits(Units units) {
        this.units = units;
        setChanged();
        notifyObservers(units);
    }

    public TimeFormat getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(TimeFormat timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTripControl(TripControl tripControl) {
        this.tripControl = tripControl;
        setChanged();
        notifyObservers(this.tripControl);
    }

    public TripControl getTripControl() {
        return tripControl;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    @Override
    public void addObserver(Observer observer) {
        super.addObserver(observer);
        // Pushes the present values to the new observer straight away, units first and then trip
        // control; either may still be null if it was never set.
        observer.update(this, units);
        observer.update(this, tripControl);
    }
}
