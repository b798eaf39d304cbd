/*
 * Result sent to subscribers, holding the odometer value as it was entered.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Result;

public class ChangeOdometerResult extends Result
{
    public double odometer;
}
