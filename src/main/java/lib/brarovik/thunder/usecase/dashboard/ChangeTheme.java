/*
 * Switches the current dashboard theme. It records the current theme, picks the target by the
 * request's selection, makes that target current and tells the user. onPostExecute saves both
 * through the inherited Database, reading the from and to fields set in onExecute.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Result;

import javax.inject.Inject;

import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeTheme
        extends DashboardUseCase<ChangeThemeRequest, Result>
{
    @Inject
    User user;

    @Inject
    Inventory inventory;

    private Dashboard from;
    private Dashboard to;

    @Override
    protected void onCreate()
    {
        super.onCreate();
        UseCaseInjector.getChangeThemeComponent().inject(this);
    }

    @Override
    protected void onExecute(ChangeThemeRequest request)
    {
        // This is read before setCurrentDashboard, so from holds the theme being left.
        from = inventory.getCurrentTheme();

        switch (request.selection)
        {
            case NEXT:
                to = inventory.findNextSelectedTheme();
                break;
            case PREV:
                to = inventory.findPrevSelectedTheme();
                break;
            // RANDOM does no lookup; it uses the dashboard the caller put in the request.
            case RANDOM:
                to = request.to;
                break;
        }

        inventory.setCurrentDashboard(to);

        user.onThemeChanged(to, request.selection);


        // The prompt appears only when basic themes have been viewed and new ones have not; any
        // other pair of answers skips it.
        if (inventory.viewedBasicThemes() && !inventory.viewedNewThemes())
            user.askToCheckNewDashboards();

        finish();
    }

    @Override
    protected void onPostExecute()
    {
        database.save(from);
        database.save(to);
    }

    public interface User
    {
        void onThemeChanged(Dashboard to, ChangeThemeRequest.Selection selection);

        void askToCheckNewDashboards();
    }

    public interface Inventory
    {
        Dashboard findNextSelectedTheme();

        Dashboard findPrevSelectedTheme();

        Dashboard getCurrentTheme();

        void setCurrentDashboard(Dashboard dashboard);

        boolean viewedBasicThemes();

        boolean viewedNewThemes();
    }
}
