/*
 * Lets a gauge receive the dashboard connector it reads live values from; Gauge.plug stores it.
 */
package lib.morkim.thunder.ui.gauge;

import lib.morkim.thunder.ui.dashboard.DashboardConnector;

public interface Pluggable {

    void plug(DashboardConnector connector);
}
