/*
 * Stores each dashboard as a JSON object through the SpDbGateway base and rebuilds it from that
 * object. serialize records the name and the current, viewed, selected and purchased flags.
 * deserialize recreates the dashboard by name through the theme factory and restores those flags,
 * so the factory must know every stored name.
 */
package lib.morkim.thunder.database;

import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.mfw.repo.persistence.SpDbGateway;
import lib.morkim.thunder.app.ThunderApp;
import lib.brarovik.thunder.factory.ThemeFactory;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.brarovik.thunder.usecase.dashboard.DashboardUseCase;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;
import lib.morkim.thunder.usecase.store.TryDashboard;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DashboardDatabase<E extends Dashboard> extends SpDbGateway<E>
        implements TryDashboard.Database,
        SelectDashboard.Database,
        DashboardUseCase.Database {

    private static final String DASHBOARD_THEME = "dashboard.theme";
    private static final String IS_DEFAULT = "dashboard.is.default";
    private static final String IS_SEEN = "dashboard.is.seen";
    private static final String IS_SELECTED = "dashboard.is.selected";
    private static final String IS_PURCHASED = "dashboard.is.purchased";

    private final ThemeFactory themeFactory;

    public DashboardDatabase(ThunderApp application, ThemeFactory themeFactory) {
        super(application);
        this.themeFactory = themeFactory;
    }

    @Override
    public void save(Purchasable dashboard) {
        save((Dashboard) dashboard);
    }

    @Override
    public void save(Dashboard dashboard) {
        // Persist failures are printed and dropped, so callers never see them.
        try {
            persist((E) dashboard);
        } catch (GatewayPersistException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject serialize(E element) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(DASHBOARD_THEME, element.getName());
        // The current flag is stored under the default key and read back from it in deserialize.
        json.put(IS_DEFAULT, element.isCurrent());
        json.put(IS_SEEN, element.isViewed());
        json.put(IS_SELECTED, element.isSelected());
        // Either kind of purchase is saved as purchased, so a reload cannot tell them apart.
        json.put(IS_PURCHASED, element.isPurchased() || element.isFullFeaturePurchased());
        return json;
    }

    @Override
    protected E deserialize(JSONObject json) throws JSONException {
        String id = (String) json.get(DASHBOARD_THEME);
        Dashboard d = themeFactory.create(id);
        // optBoolean gives false for a missing key, so records without these keys load as not
        // current, not viewed and not purchased.
        d.setCurrent(json.optBoolean(IS_DEFAULT));
        d.setViewed(json.optBoolean(IS_SEEN));
        // Selected instead defaults to true when the key is absent.
        d.setSelected(!json.has(IS_SELECTED) || json.optBoolean(IS_SELECTED));
        d.purchased(json.optBoolean(IS_PURCHASED));
        return (E) d;
    }

}
