/*
 * Provides the dashboard trial period, bound under the name dashboard.trial.period, to the model
 * classes.
 */
package com.brarovik.thunder.gps.model.di;

import javax.inject.Named;

public interface TgsModelComponent {

    @Named("dashboard.trial.period")
    long dashboardTrialPeriod();

}
