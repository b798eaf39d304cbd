/*
 * Window of trips covering the current local day, from today's midnight up to the next one.
 */
package lib.morkim.thunder.model.trip;

import lib.morkim.mfw.util.MTimer;

public class TodayTrip extends AutoTrip {

    @Override
    protected long to() {
        // Flooring to whole days and adding one day gives the coming midnight, which AutoTrip
        // treats as an exclusive bound.
        long todayDate = MTimer.nowLocal() / 86400000L;
        return (todayDate * 86400000L) + 86400000L;
    }

    @Override
    protected long from() {
        long todayDate = MTimer.nowLocal() / 86400000L;
        return todayDate * 86400000L;
    }


}
