/*
 * Runs a dashboard trial. start creates the store step and runs the TryDashboard use case with the
 * chosen dashboard. The overriding addToSelected marks a dashboard as selected by running
 * SelectDashboard synchronously. makeAvailable notifies the store step, the dashboard controller
 * and the theme controller on the UI thread. start must run before makeAvailable, because
 * storeStep stays null until then.
 */
package com.brarovik.thunder.gps.flow;

import com.brarovik.tectonic.UseCase;
import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardController;
import com.brarovik.thunder.gps.ui.dashboard.TgsThemeController;

import javax.inject.Inject;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.select.SelectFlowImpl;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboardRequest;
import lib.morkim.thunder.usecase.store.TryDashboard;
import lib.morkim.thunder.usecase.store.TryDashboardRequest;

public class TrialFlowImpl extends SelectFlowImpl implements TrialFlow.Flow, TryDashboard.Inventory {

    private TrialFlow.StoreStep storeStep;
    /**
     * Both controllers are fetched from AppInjector while the object is being constructed, so
     * those components must exist before a TrialFlowImpl is created.
     */
    private TgsDashboardController dashboardController
            = AppInjector.getDashboardScreenComponent().controller();
    private TgsThemeController themeController
            = AppInjector.getThemeFragmentComponent().controller();

    @Inject
    public TrialFlowImpl(FlowStepFactory flowStepFactory,
                         DashboardManager dashboardManager) {
        super(flowStepFactory, dashboardManager);
    }

    @Override
    public void start(Dashboard dashboard) {

        // Replaces any store step from an earlier start, so makeAvailable always reports to the
        // step created by the most recent start.
        storeStep = flowStepFactory.create(TrialFlow.StoreStep.class);

        TryDashboard tryDashboard = UseCase.fetch(TryDashboard.class);
        TryDashboardRequest request = new TryDashboardRequest.Builder().dashboard(dashboard).build();

        tryDashboard.execute(request);
    }

    @Override
    public void addToSelected(Dashboard dashboard) throws Exception {

        SelectDashboard selectDashboard = UseCase.fetch(SelectDashboard.class);
        SelectDashboardRequest request = new SelectDashboardRequest.Builder()
                .dashboard(dashboard).selected(true).build();

        // Runs through executeBlocking, and the method's throws clause passes any failure up to
        // the caller.
        selectDashboard.executeBlocking(request);
    }


    @Override
    public void makeAvailable(final Dashboard dashboard) {
        // The three notifications run in this order inside one UI-thread task. If start was never
        // called, storeStep is null and the task throws before either controller is told.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                storeStep.onTrialStarted(dashboard);
                dashboardController.onTrialStarted(dashboard);
                themeController.onTrialStarted();
            }
        });
    }

}
