/*
 * Starts a trial for a Dashboard. The dashboard is added to the inventory's selection, stamped
 * with the current time as its trial start, saved, made available, and then sent to subscribers in
 * a TryDashboardResult. Exceptions are not caught, so a failing addToSelected stops the run before
 * any date is set or anything is saved.
 */
package lib.morkim.thunder.usecase.store;

import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class TryDashboard extends UseCase<TryDashboardRequest, TryDashboardResult> {

    public interface Inventory {
        void addToSelected(Dashboard dashboard) throws Exception;
        void makeAvailable(Dashboard dashboard);
    }

    @Inject
    Inventory inventory;

    public interface Database {
        void save(Purchasable purchasable);
    }

    @Inject
    Database database;

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getTryDashboardComponent().inject(this);
    }

    @Override
    protected void onExecute(TryDashboardRequest requestData) throws Exception {
        Dashboard dashboard = requestData.dashboard;
        inventory.addToSelected(dashboard);

        dashboard.setTrialStartDate(MTimer.now());

        // Dashboard is passed where Database.save expects a Purchasable, so it must be one; it is
        // saved before makeAvailable runs.
        database.save(dashboard);
        inventory.makeAvailable(dashboard);

        TryDashboardResult result = new TryDashboardResult();
        result.dashboard = dashboard;

        notifySubscribers(result);
        finish();
    }
}
