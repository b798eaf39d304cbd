/*
 * Abstract base for dashboard use cases that adds an injected Database able to save a Dashboard;
 * ChangeTheme uses it in onPostExecute.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.thunder.model.dashboard.Dashboard;

public abstract class DashboardUseCase<Rq extends Request, Rs extends Result>
        extends UseCase<Rq, Rs>
{
    @Inject
    Database database;

    public interface Database
    {
        void save(Dashboard dashboard);
    }
}
