/*
 * Result carrying the Dashboard whose trial was started, in a public field.
 */
package lib.morkim.thunder.usecase.store;

import com.brarovik.tectonic.Result;

import lib.morkim.thunder.model.dashboard.Dashboard;

public class TryDashboardResult extends Result {

    public Dashboard dashboard;
}
