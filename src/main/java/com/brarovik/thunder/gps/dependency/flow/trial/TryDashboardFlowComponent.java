/*
 * Declares the Dagger component for the trial flow. It draws bindings from TryDashboardFlowModule
 * and from what AppComponent exposes, applies the PerUseCase scope, and inherits inject methods
 * from TryDashboardComponent and SelectDashboardComponent.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.flow.TrialFlow;
import com.brarovik.thunder.gps.flow.TrialFlowImpl;

import dagger.Component;

import lib.brarovik.thunder.dependency.PerUseCase;
import lib.brarovik.thunder.usecase.di.SelectDashboardComponent;
import lib.brarovik.thunder.usecase.di.TryDashboardComponent;

@PerUseCase
@Component(
        modules = TryDashboardFlowModule.class,
        dependencies = AppComponent.class)
public interface TryDashboardFlowComponent extends TryDashboardComponent, SelectDashboardComponent {

    void inject(TrialFlowImpl trialFlow);

    TrialFlow.Flow trialFlow();
}
