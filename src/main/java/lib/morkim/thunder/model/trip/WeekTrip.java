/*
 * Seven-day window of trips, from local midnight six days ago up to the coming midnight.
 */
package lib.morkim.thunder.model.trip;

import lib.morkim.mfw.util.MTimer;

public class WeekTrip extends AutoTrip {

    @Override
    protected long to() {
        // Flooring to whole local days and adding one day gives the coming midnight, an exclusive
        // bound.
        long todayDate = MTimer.nowLocal() / 86400000L;
        return (todayDate * 86400000L) + 86400000L;
    }

    @Override
    protected long from() {
        long todayDate = MTimer.nowLocal() / 86400000L;
        return (todayDate - 6) * 86400000L;
    }


}
