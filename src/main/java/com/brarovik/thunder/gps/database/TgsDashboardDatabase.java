/*
 * Extends the library dashboard store so that a TgsDashboard also carries its trial start and
 * trial period through JSON, adding both on top of whatever the parent class writes and reads
 * back.
 */
package com.brarovik.thunder.gps.database;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.model.dashboard.TgsDashboard;

import javax.inject.Inject;

import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.factory.ThemeFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class TgsDashboardDatabase extends DashboardDatabase<TgsDashboard> {

    private static final String DASHBOARD_TRIAL_START = "dashboard.trial.start";
    private static final String DASHBOARD_TRIAL_PERIOD = "dashboard.trial.period";

    @Inject
    public TgsDashboardDatabase(TgsApp app, ThemeFactory themeFactory) {
        super(app, themeFactory);
    }

    @Override
    protected JSONObject serialize(TgsDashboard dashboard) throws JSONException {
        JSONObject json = super.serialize(dashboard);
        // For example, a trial start of 1000 and a period of 30 add "dashboard.trial.start":1000
        // and "dashboard.trial.period":30 to the parent's object.
        json.put(DASHBOARD_TRIAL_START, dashboard.getTrialStartDate());
        json.put(DASHBOARD_TRIAL_PERIOD, dashboard.getTrialPeriod());
        return json;
    }

    @Override
    protected TgsDashboard deserialize(JSONObject json) throws JSONException {
        TgsDashboard dashboard = super.deserialize(json);
        // org.json's get throws JSONException when a key is absent, so stored data without the
        // trial keys fails to load instead of taking a default.
        dashboard.setTrialStartDate(asLong(json.get(DASHBOARD_TRIAL_START)));
        dashboard.setTrialPeriod(asLong(json.get(DASHBOARD_TRIAL_PERIOD)));
        return dashboard;
    }

    @Override
    public String source() {
        return "dashboard.sp";
    }

}
