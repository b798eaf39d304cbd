/*
 * Rolling thirty-day window of trips, from local midnight 29 days ago up to the coming midnight.
 */
package lib.morkim.thunder.model.trip;

import lib.morkim.mfw.util.MTimer;

public class MonthTrip extends AutoTrip {

    @Override
    protected long to() {
        // Integer division floors to whole local days since the epoch; multiplying back gives
        // today's midnight.
        long todayDate = MTimer.nowLocal() / 86400000L;
        return (todayDate * 86400000L) + 86400000L;
    }

    @Override
    protected long from() {
        long todayDate = MTimer.nowLocal() / 86400000L;
        return (todayDate - 29) * 86400000L;
    }


}
