/*
 * Keeps one TryDashboardFlowComponent in a static field shared by all callers. The getter returns
 * null until the setter runs, and each later set replaces the component for everyone.
 */
package com.brarovik.thunder.gps.dependency.flow;

import com.brarovik.thunder.gps.dependency.flow.trial.TryDashboardFlowComponent;

public class FlowInjector {

    private static TryDashboardFlowComponent tryDashboardFlowComponent;

    public static TryDashboardFlowComponent getTryDashboardFlowComponent() {
        return tryDashboardFlowComponent;
    }

    public static void setTryDashboardFlowComponent(TryDashboardFlowComponent component) {
        tryDashboardFlowComponent = component;
    }

}
