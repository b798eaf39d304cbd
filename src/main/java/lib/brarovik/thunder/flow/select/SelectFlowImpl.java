/*
 * Drives dashboard selection. start builds both UI steps from the factory and runs the
 * SelectDashboard use case; the other overridden methods are the SelectDashboard.User callbacks.
 * Those callbacks post their work to the main thread before touching the steps, so start must have
 * run first or the step fields are still null. switchToNextTheme runs ChangeTheme to move from the
 * manager's current theme to its next selected one.
 */
package lib.brarovik.thunder.flow.select;

import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.UiFlow;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;
import lib.brarovik.thunder.usecase.dashboard.ChangeThemeRequest;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboardRequest;

public class SelectFlowImpl extends UiFlow implements SelectFlow.Flow, SelectDashboard.User {

    private SelectFlow.SettingsStep settingsStep;
    private SelectFlow.ThemeStep themeStep;

    protected DashboardManager dashboardManager;

    @Inject
    public SelectFlowImpl(FlowStepFactory flowStepFactory, DashboardManager dashboardManager) {
        super(flowStepFactory);

        this.dashboardManager = dashboardManager;
    }
    @Override
    public void start(Dashboard theme, boolean selected) {
        // Both steps are rebuilt on every start, so later callbacks reach the steps from the most
        // recent start.
        settingsStep = flowStepFactory.create(SelectFlow.SettingsStep.class);
        themeStep = flowStepFactory.create(SelectFlow.ThemeStep.class);

        SelectDashboard selectTheme = UseCase.fetch(SelectDashboard.class);
        selectTheme.execute(new SelectDashboardRequest.Builder()
                .dashboard(theme)
                .selected(selected)
                .build());
    }

    @Override
    public void handleNoThemeSelected() {
        // The step is touched only inside the posted runnable, so the call runs on the main thread
        // whatever thread the callback came from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                settingsStep.handleNoThemeSelected();
            }
        });
    }

    @Override
    public void finishSelection(final Dashboard theme) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                settingsStep.updateSelection(theme);
                themeStep.updateTheme(theme);
            }
        });
    }

    @Override
    public void switchToNextTheme() {
        ChangeTheme changeTheme = UseCase.fetch(ChangeTheme.class);

        // Both ends are read from the manager now, at call time, and passed to ChangeTheme as a
        // single request.
        changeTheme.execute(new ChangeThemeRequest.Builder()
                .from(dashboardManager.getCurrentTheme())
                .to(dashboardManager.findNextSelectedTheme())
                .build());
    }

}
