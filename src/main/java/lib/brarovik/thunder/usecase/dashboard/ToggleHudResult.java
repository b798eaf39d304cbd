/*
 * Holds the enabled flag that ToggleHud sends to subscribers.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Result;

public class ToggleHudResult extends Result
{
    public boolean enabled;
}
