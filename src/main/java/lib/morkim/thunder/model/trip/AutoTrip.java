package lib.morkim.thunder.model.trip;

import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.UUID;

import lib.morkim.mfw.util.MTimer;

/**
 * Aggregate trip whose totals are the sums of child trips that start inside the window from() to
 * to().
 */
public abstract class AutoTrip extends Trip implements TickListener, Observer {

    private Set<Trip> trips;

    public AutoTrip() {
        trips = new HashSet<>();

        // Each instance gets a fresh random id, which Trip.equals compares.
        setSysId(UUID.randomUUID());
    }

    /**
     * Children that start or attach inside the window are summed in; children that reset or detach
     * are subtracted.
     */
    @Override
    public void update(Observable updated, Object data) {
        if (updated instanceof Trip) {
            if (data instanceof Trip.EventStarted || data instanceof Trip.EventAttach) {
                accumulate((Trip) updated);
            } else if (data instanceof Trip.EventReset || data instanceof Trip.EventDetach) {
                deduct((Trip) updated);
            }
        }
    }

    @Override
    protected void notifyUpdate(Object data) {
        setChanged();
        notifyObservers();
    }

    public void addTrips(List<Trip> trips) {
        for (Trip trip : trips)
            accumulate(trip);
    }

    public void accumulate(Trip trip) {
        // Trips outside the window are ignored entirely: they are neither stored, observed nor
        // summed.
        if (isWithinRange(trip)) {
            trips.add(trip);
            trip.addObserver(this);

            add(trip);

            setChanged();
        }
    }

    @Override
    public void deduct(Trip otherTrip) {
        if (isWithinRange(otherTrip)) {
            super.deduct(otherTrip);
            setChanged();
        }
    }

    /**
     * Both bounds are exclusive: a trip starting exactly at from() or at to() is outside. The
     * bounds are local times (MTimer.nowLocal), so the trip's start is taken to local time too.
     */
    private boolean isWithinRange(Trip trip) {
        long to = to();
        long from = from();
        long start = trip.getStartDate() + MTimer.getTimeZone();
        if (start < to) {
            if (start > from) {
                return true;
            }
        }

        return false;
    }

    /**
     * The window's start, in the time of the trips' start dates, so that it sorts among them.
     */
    @Override
    public long getStartDate() {
        return from() - MTimer.getTimeZone();
    }

    @Override
    public void onNewDay() {

    }

    public Set<Trip> getTrips() {
        return trips;
    }

    protected abstract long from();

    protected abstract long to();
}
