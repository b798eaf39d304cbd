/*
 * Accumulates one trip's distance, duration, top speed and economy from incoming samples, and lets
 * aggregate trips add or subtract others. start, end, reset, attach and detach notify observers
 * with event objects, which AutoTrip windows use to accumulate or deduct the trip. Duration grows
 * through addToTotalTime, measured from a stored timestamp that it never advances, so callers pair
 * it with updateLatestTimestamp. Trips sort newest first and are equal by system id.
 */
package lib.morkim.thunder.model.trip;

import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.sample.DistanceSample;
import lib.morkim.thunder.model.sample.SpeedSample;

public class Trip extends Entity implements Comparable<Trip> {
    /**
     * Sentinel meaning no timestamp is recorded yet; the duration calculations check for it.
     */
    private static final int NO_TRIP_TIMESTAMP = -1;

    protected EconomyCalculator economyCalculator;

    /**
     * Point up to which duration has been counted.
     */
    private long timestamp = NO_TRIP_TIMESTAMP;
    private long idleTimeStart;
    private long idleTime;
    /**
     * Elapsed time, which end rounds to a whole multiple of 1000.
     */
    private long duration;
    /**
     * 0 means not started; a positive start with endDate 0 means the trip is ongoing.
     */
    private long startDate;
    private long endDate;
    private double maxSpeed;
    private long distance;

    public Trip() {
        economyCalculator = new EconomyCalculator();
    }

    /**
     * Relies on set to create the calculator, seeded from the other trip's duration and
     * efficiency. timestamp stays NO_TRIP_TIMESTAMP and the idle fields stay 0.
     */
    public Trip(Trip trip) {
        set(trip);
    }

    @Override
    protected int persistenceId() {
        return 0;
    }

    @Override
    public void set(Entity entity) {
        super.set(entity);
        Trip trip = (Trip) entity;
        // Only duration and overall efficiency carry over, so the other calculator's live start,
        // latest time and instantaneous percent are lost; duration 60000 at 80 seeds 4800000.
        economyCalculator = new EconomyCalculator(trip.duration,trip.getEfficiency());
        this.duration = trip.duration;
        this.distance = trip.distance;
        this.maxSpeed = trip.maxSpeed;
        this.startDate = trip.startDate;
        this.endDate = trip.endDate;
        // Marks the trip changed without notifying, so observers hear only at a later
        // notifyObservers.
        setChanged();
    }

    public void reset() {
        // Observers are told before the fields are cleared, so an AutoTrip deducting on EventReset
        // still sees this trip's totals.
        setChanged();
        notifyObservers(new EventReset());

        economyCalculator.reset();

        duration = 0;
        distance = 0;
        maxSpeed = 0;
        timestamp = NO_TRIP_TIMESTAMP;
        startDate = 0;
        endDate = 0;
        idleTime = 0;
        idleTimeStart = 0;
    }

    public boolean isOngoing() {
        return startDate > 0 && endDate == 0;
    }

    protected void notifyUpdate(Object data) {
        setChanged();
        notifyObservers(data);
    }

    /**
     * Ignores the call until a timestamp exists; timestamp 5000 and now 8000 add 3000.
     */
    protected void addToTotalTime(long now) {
        if (timestamp != NO_TRIP_TIMESTAMP)
            duration += now - timestamp;
    }

    protected void updateLatestTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    protected void updateMaxSpeed(SpeedSample speed) {
        double speedDouble = speed.data;
        if (speedDouble > maxSpeed) {
            maxSpeed = speedDouble;
        }
    }

    /**
     * Needs samples in timestamp order so that the calculator's durations stay positive.
     */
    protected void updateEfficiency(SpeedSample speedSample) {
        economyCalculator.updateSpeeds(speedSample);
    }

    protected void addToTotalDistance(DistanceSample distance) {
        this.distance += distance.data;
    }

    /**
     * Combines maxSpeed by maximum; start, end and timestamp are left as they are.
     */
    public void add(Trip trip) {
        distance += trip.distance;
        duration += trip.duration;
        if (maxSpeed < trip.maxSpeed)
            maxSpeed = trip.maxSpeed;
        economyCalculator.add(trip.economyCalculator);
    }

    /**
     * The timestamp makes later addToTotalTime calls count from now; EventStarted makes observing
     * AutoTrip windows accumulate this trip. Distance is not cleared here.
     */
    public void start(long now) {
        setStartDate(now);
        setEndDate(0);
        setDuration(0);
        updateLatestTimestamp(now);

        idleTimeStart = now;

        setChanged();
        notifyObservers(new EventStarted());
    }

    public void end(long now) {
        setEndDate(now);

        // Adds the time since the last timestamp, or since startDate if none was recorded.
        if (timestamp != NO_TRIP_TIMESTAMP) {
            duration += now - timestamp;
        } else {
            duration += now - startDate;
        }

        // Rounds to the nearest 1000, so 12499 becomes 12000 and 12500 becomes 13000.
        duration = (long) (Math.round((double) duration / 1000d) * 1000);

        setChanged();
        notifyObservers(new EventEnded());
    }

    /**
     * Reverses add for distance, duration and economy; maxSpeed is left as is.
     */
    public void deduct(Trip trip) {
        distance -= trip.distance;
        duration -= trip.duration;
        economyCalculator.remove(trip.economyCalculator);
    }

    public double getAverageSpeed() {
        double avgSpeed = 0;
        // A duration of 0 yields 0 instead of dividing; distance 5000 over duration 250000 gives
        // 20.0.
        if (duration > 0)
            avgSpeed = (double) (distance * 1000) / (double) (duration);

        return avgSpeed;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentDuration() {
        // While ongoing, measures straight from startDate with MTimer.now and ignores the
        // accumulated duration.
        if (isOngoing()) {
            return MTimer.now() - startDate;
        }

        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getEfficiency() {
        return economyCalculator.getOverall();
    }

    public EconomyCalculator getEconomyCalculator() {
        return economyCalculator;
    }

    public void setEconomyCalculator(EconomyCalculator economyCalculator) {
        this.economyCalculator = economyCalculator;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * Observing AutoTrip windows accumulate the trip on EventAttach and deduct it on EventDetach.
     */
    public void attach() {
        setChanged();
        notifyObservers(new EventAttach());
    }

    public void detach() {
        setChanged();
        notifyObservers(new EventDetach());
    }

    /**
     * Marker payloads for notifyObservers that observers tell apart with instanceof; only this one
     * is public.
     */
    public class EventStarted {

    }

    class EventAttach {

    }

    class EventDetach {

    }

    class EventReset {

    }

    class EventEnded {

    }

    /**
     * Later start dates sort first, and AutoTrip's overridden getStartDate places a window among
     * its trips.
     */
    @Override
    public int compareTo(Trip otherTrip) {
        if (getStartDate() > otherTrip.getStartDate())
            return -1;
        else if (getStartDate() < otherTrip.getStartDate())
            return 1;
        else
            return 0;
    }

    @Override
    public boolean equals(Object otherTrip) {

        // Equality uses system ids alone, whatever the totals; a null id on this trip throws
        // NullPointerException.
        if(otherTrip instanceof Trip)
            return getSysId().equals(((Trip) otherTrip).getSysId());

        return super.equals(otherTrip);
    }
}
