/*
 * Groups the two callback contracts of a dashboard trial: one that starts the trial for a
 * dashboard and one that is told when the trial has started.
 */
package com.brarovik.thunder.gps.flow;

import lib.morkim.thunder.model.dashboard.Dashboard;

public interface TrialFlow {

    interface Flow {

        void start(Dashboard dashboard);

    }

    interface StoreStep {

        void onTrialStarted(Dashboard dashboard);

    }
}
