/*
 * Result type for CheckUpgrade, holding a version name.
 */
package lib.morkim.thunder.usecase.app;

import com.brarovik.tectonic.Result;

public class CheckUpgradeResult extends Result {
    public String versionName;
}
