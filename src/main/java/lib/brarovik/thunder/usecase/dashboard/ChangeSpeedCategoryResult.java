/*
 * Holds the resolved SpeedCategory that ChangeSpeedCategory sends to subscribers.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Result;

import lib.morkim.thunder.model.dashboard.SpeedCategory;

public class ChangeSpeedCategoryResult extends Result
{
    public SpeedCategory speedCategory;
}
