/*
 * Window covering the previous local day, from yesterday's midnight up to today's midnight.
 */
package lib.morkim.thunder.model.trip;

import lib.morkim.mfw.util.MTimer;

public class YesterdayTrip extends AutoTrip {

    @Override
    protected long to() {
        long todayDate = MTimer.nowLocal() / 86400000L;
        // Today's midnight is exclusive in AutoTrip, so trips starting exactly then belong to
        // today.
        return (todayDate * 86400000L);
    }

    @Override
    protected long from() {
        long todayDate = MTimer.nowLocal() / 86400000L;
        return (todayDate - 1) * 86400000L;
    }


}
