/*
 * Window of trips from the epoch through the end of the current local day.
 */
package lib.morkim.thunder.model.trip;

import lib.morkim.mfw.util.MTimer;

public class TotalTrip extends AutoTrip {

    @Override
    protected long to() {
        long todayDate = MTimer.nowLocal() / 86400000L;
        return (todayDate * 86400000L) + 86400000L;
    }

    @Override
    protected long from() {
        // AutoTrip's lower bound is exclusive, so a trip at local time exactly 0 falls outside.
        return 0;
    }


}
