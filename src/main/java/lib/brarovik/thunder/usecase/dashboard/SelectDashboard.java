/*
 * Selects or deselects one dashboard, and refuses to deselect when no other dashboard would stay
 * selected. An allowed change is applied, reported to the user and saved. Deselecting the current
 * dashboard sets change, so onPostExecute asks the user to switch themes.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class SelectDashboard extends UseCase<SelectDashboardRequest, Result>
{
    @Inject
    Database database;

    @Inject
    Inventory inventory;

    @Inject
    User user;

    private boolean change;

    @Override
    protected void onCreate()
    {
        super.onCreate();
        UseCaseInjector.getSelectDashboardComponent().inject(this);
    }

    @Override
    protected void onExecute(SelectDashboardRequest request) throws Exception
    {
        Dashboard dashboard = request.dashboard;

        // A null dashboard stops the use case with IllegalArgumentException before anything
        // changes.
        if (dashboard == null)
            throw new IllegalArgumentException("Selected dashboard is null");

        boolean select = request.select;
        // When selecting, && stops at !select, so the inventory is not checked; a deselect goes
        // ahead only if another dashboard is still selected.
        if (!select && !inventory.isOtherDashboardSelected(dashboard))
        {
            user.handleNoThemeSelected();
        } else
        {
            dashboard.setSelected(select);
            user.finishSelection(dashboard);

            // True only when deselecting the current dashboard: select=false on the current one
            // sets change, while select=true never does.
            boolean isCurrentDashboardSelected = !select && dashboard.isCurrent();
            if (isCurrentDashboardSelected) change = true;
            database.save(dashboard);
        }

        finish();
    }

    @Override
    protected void onPostExecute()
    {
        super.onPostExecute();
        if (change) user.switchToNextTheme();
    }

    public interface User
    {
        void handleNoThemeSelected();

        void switchToNextTheme();

        void finishSelection(Dashboard dashboard);
    }

    public interface Inventory
    {
        Dashboard findNextSelectedTheme();

        boolean isOtherDashboardSelected(Dashboard dashboard);
    }

    public interface Database
    {
        void save(Dashboard dashboard);
    }
}
