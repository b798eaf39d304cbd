/*
 * Declares a per-use-case graph built from SelectDashboardFlowModule on top of AppComponent. It
 * extends SelectDashboardComponent and adds a TrialFlowImpl injection point plus access to the
 * SelectFlow.Flow.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.flow.TrialFlowImpl;

import dagger.Component;

import lib.brarovik.thunder.dependency.PerUseCase;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.usecase.di.SelectDashboardComponent;

@Component(modules = SelectDashboardFlowModule.class, dependencies = AppComponent.class)
@PerUseCase
public interface SelectDashboardFlowComponent extends SelectDashboardComponent {

    void inject(TrialFlowImpl trialFlow);

    SelectFlow.Flow selectFlow();

}
