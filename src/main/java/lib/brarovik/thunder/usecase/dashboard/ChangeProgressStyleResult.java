/*
 * Holds the resolved ProgressStyle that ChangeProgressStyle sends to subscribers.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Result;

import lib.morkim.thunder.model.dashboard.ProgressStyle;

public class ChangeProgressStyleResult extends Result
{
    public ProgressStyle style;
}
