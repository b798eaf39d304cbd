package com.brarovik.thunder.gps.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarovik.thunder.gps.app.TgsApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import lib.morkim.thunder.model.computer.Odometer;

@RunWith(RobolectricTestRunner.class)
public class TgsRepositoryTest {

    private final TgsApp app = (TgsApp) RuntimeEnvironment.getApplication();

    private SharedPreferences sp(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void dataOfTheFirstVersionOpensUpgraded() throws Exception {
        for (String name : new String[]{"repository.sp", "app.state", "trip.computer.sp", "tutorial.sp",
                "speed.alarm.sp", "new.features.sp", "dashboard.sp"}) {
            sp(name).edit().clear().commit();
        }
        sp("app.state").edit().putInt("trip.total", 1234).putBoolean("tutorial.step.swipe", true).commit();
        sp("dashboard.sp").edit().putInt("dashboard.theme", 4).commit();

        new TgsRepository(app);

        assertEquals(1234, sp("trip.computer.sp").getInt("trip.total", 0));
        assertTrue(sp("tutorial.sp").getBoolean("tutorial.step.swipe", false));
        assertFalse(sp("app.state").contains("trip.total"));
        assertEquals(25f, sp("speed.alarm.sp").getFloat("speed.alarm.threshold", 0), 0);
        assertFalse(sp("new.features.sp").getBoolean("new.settings.feature", true));

        // One dashboard per theme, the stored one current, trial periods of seven days.
        Set<String> themes = new HashSet<>();
        String current = null;
        for (Object record : sp("dashboard.sp").getAll().values()) {
            JSONObject dashboard = new JSONObject((String) record);
            themes.add(dashboard.getString("dashboard.theme"));
            if (dashboard.getBoolean("dashboard.is.default")) {
                current = dashboard.getString("dashboard.theme");
            }
            assertEquals(7L * 24 * 60 * 60 * 1000, dashboard.getLong("dashboard.trial.period"));
            assertEquals(0, dashboard.getLong("dashboard.trial.start"));
        }
        assertEquals(6, themes.size());
        assertEquals("LEXUS", current);
    }

    @Test
    public void aValueSavedThroughAGatewayIsReadBack() throws Exception {
        Odometer odometer = new Odometer();
        odometer.setOdometer(4321);
        app.getRepo().get(Odometer.class).persist(odometer);

        assertEquals(4321, ((Odometer) app.getRepo().get(Odometer.class).retrieve()).getOdometer(), 0);
        assertEquals(4321, sp("trip.odometer.sp").getInt("odometer", 0));
    }
}
