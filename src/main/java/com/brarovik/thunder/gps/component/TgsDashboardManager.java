/*
 * Adapts the shared DashboardManager to this app's six themed dashboards. It rebuilds and stores
 * the set, picks the default dashboard, ranks dashboards in a fixed order and reports whether the
 * basic ones have all been viewed. The constructor sets its own fields before calling
 * initialize(), so any override that initialize() reaches already sees purchasesApplicable and
 * user. Dashboards are looked up by theme name strings, and those names recur in createDashboards,
 * getDefaultDashboard and viewedBasicThemes, so adding a theme means updating each of these along
 * with rank().
 */
package com.brarovik.thunder.gps.component;

import com.brarovik.thunder.gps.model.dashboard.CamaroDashboard;
import com.brarovik.thunder.gps.model.dashboard.FerrariDashboard;
import com.brarovik.thunder.gps.model.dashboard.LamborghiniDashboard;
import com.brarovik.thunder.gps.model.dashboard.LexusDashboard;
import com.brarovik.thunder.gps.model.dashboard.PorscheDashboard;
import com.brarovik.thunder.gps.model.dashboard.TgsDashboard;
import com.brarovik.thunder.gps.model.dashboard.VolcanoDashboard;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.Gateway;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.morkim.thunder.database.GlobalDatabase;
import lib.brarovik.thunder.factory.ThemeFactory;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.dashboard.Dashboard;

public class TgsDashboardManager extends DashboardManager {

    /**
     * Boxed Boolean that must be non-null, since getDefaultDashboard unboxes it in an if.
     */
    private Boolean purchasesApplicable;
    private final User user;

    @Inject
    public TgsDashboardManager(Repository repository,
                               Analytics analytics,
                               Boolean purchasesApplicable,
                               User user,
                               ThemeFactory themeFactory,
                               GlobalDatabase globalDatabase,
                               DashboardDatabase dashboardDatabase) {
        super(repository, analytics, themeFactory, globalDatabase, dashboardDatabase);
        this.purchasesApplicable = purchasesApplicable;
        this.user = user;

        initialize();
    }

    @Override
    protected List<Dashboard> createDashboards() {
        // The gateway for TgsDashboard is cleared before the fresh set is persisted.
        Gateway dashboardGateway = repo.get(TgsDashboard.class);
        dashboardGateway.deleteAll();

        List<Dashboard> dashboards = new ArrayList<>();

        // Insertion order matches rank(): FERRARI is 0, through VOLCANO at 5.
        dashboards.add(themeFactory.create("FERRARI"));
        dashboards.add(themeFactory.create("CAMARO"));
        dashboards.add(themeFactory.create("PORSCHE"));
        dashboards.add(themeFactory.create("LAMBORGHINI"));
        dashboards.add(themeFactory.create("LEXUS"));
        dashboards.add(themeFactory.create("VOLCANO"));

        for (Dashboard dashboard : dashboards) {
            try {
                // The cast requires themeFactory to return TgsDashboard instances. Any other type
                // throws ClassCastException, which the catch below does not cover.
                dashboardGateway.persist((TgsDashboard) dashboard);
            } catch (GatewayPersistException e) {
                // A failed persist is only reported: the loop continues and the dashboard stays in
                // the returned list, so the list can hold dashboards that were not stored.
                analytics.sendAutoEvent("Dashboard", "Error", "Unable to save recovered dashboards");
            }
        }

        return dashboards;
    }

    @Override
    protected Dashboard getDefaultDashboard() {
        // When purchases apply, PORSCHE is the default whatever its availability. Otherwise
        // VOLCANO is chosen if available, else PORSCHE. Example: purchasesApplicable false and
        // VOLCANO unavailable gives PORSCHE.
        if (purchasesApplicable)
            return getDashboard("PORSCHE");

        if (getDashboard("VOLCANO").isAvailable())
            return getDashboard("VOLCANO");

        return getDashboard("PORSCHE");
    }

    /**
     * Lower numbers sort first, and any class not listed gets 6, after VOLCANO. The checks use
     * instanceof, so a subclass takes the rank of the first listed type it extends.
     */
    @Override
    protected int rank(Dashboard dashboard) {
        if (dashboard instanceof FerrariDashboard)
            return 0;
        if (dashboard instanceof CamaroDashboard)
            return 1;
        if (dashboard instanceof PorscheDashboard)
            return 2;
        if (dashboard instanceof LamborghiniDashboard)
            return 3;
        if (dashboard instanceof LexusDashboard)
            return 4;
        if (dashboard instanceof VolcanoDashboard)
            return 5;

        return 6;
    }

    @Override
    public boolean viewedBasicThemes() {
        // True only when all four of FERRARI, CAMARO, PORSCHE and LAMBORGHINI are viewed; LEXUS
        // and VOLCANO do not count. The && chain stops at the first unviewed dashboard.
        return getDashboard("FERRARI").isViewed() &&
                getDashboard("CAMARO").isViewed() &&
                getDashboard("PORSCHE").isViewed() &&
                getDashboard("LAMBORGHINI").isViewed();
    }

    @Override
    public boolean viewedNewThemes() {
        // Returns true whatever the viewed state of any dashboard.
        return true;
    }
}
