/*
 * Checks how TgsRepository upgrades data stored by older versions in SharedPreferences files, and
 * one save and read through a gateway. Each upgrade test writes the files as an older version left
 * them and then constructs a TgsRepository. It then reads the files back. upgradedFrom sets the
 * stored version and checks the end state every upgrade shares. The version 6 and version 7 tests
 * then check what is particular to each old layout.
 */
package com.brarovik.thunder.gps.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brarovik.thunder.gps.app.TgsApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lib.morkim.thunder.model.computer.Odometer;

@RunWith(RobolectricTestRunner.class)
public class TgsRepositoryTest {

    /**
     * The application Robolectric builds from the manifest; its repository is the one the gateway
     * test uses.
     */
    private final TgsApp app = (TgsApp) RuntimeEnvironment.getApplication();

    private SharedPreferences sp(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void dataOfTheFirstVersionOpensUpgraded() throws Exception {
        // Clears every file the upgrade reads or writes, so no stored version or earlier value
        // changes which steps run.
        for (String name : new String[]{"repository.sp", "app.state", "trip.computer.sp", "tutorial.sp",
                "speed.alarm.sp", "new.features.sp", "dashboard.sp"}) {
            sp(name).edit().clear().commit();
        }
        // In the first layout the trip total and the tutorial flags lived in app.state.
        sp("app.state").edit().putInt("trip.total", 1234).putBoolean("tutorial.step.swipe", true).commit();
        // The theme is stored as a bare int; theme 4 must come out as the current dashboard.
        sp("dashboard.sp").edit().putInt("dashboard.theme", 4).commit();

        // Constructing the repository runs the upgrade; the instance itself is not needed, only
        // the files it leaves.
        new TgsRepository(app);

        assertEquals(1234, sp("trip.computer.sp").getInt("trip.total", 0));
        assertTrue(sp("tutorial.sp").getBoolean("tutorial.step.swipe", false));
        // The trip total is moved, not copied: app.state no longer holds it.
        assertFalse(sp("app.state").contains("trip.total"));
        assertEquals(25f, sp("speed.alarm.sp").getFloat("speed.alarm.threshold", 0), 0);
        // Reading with default true proves that the upgrade wrote false, rather than leaving the
        // key absent.
        assertFalse(sp("new.features.sp").getBoolean("new.settings.feature", true));

        // One dashboard per theme, the stored one current, trial periods of seven days.
        Set<String> themes = new HashSet<>();
        String current = null;
        // Every value must now be a JSON string, one per dashboard; a leftover bare int would make
        // the String cast throw.
        for (Object record : sp("dashboard.sp").getAll().values()) {
            JSONObject dashboard = new JSONObject((String) record);
            themes.add(dashboard.getString("dashboard.theme"));
            if (dashboard.getBoolean("dashboard.is.default")) {
                current = dashboard.getString("dashboard.theme");
            }
            // Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
            assertEquals(7L * 24 * 60 * 60 * 1000, dashboard.getLong("dashboard.trial.period"));
            // No trial was recorded in the old data, so every start is 0.
            assertEquals(0, dashboard.getLong("dashboard.trial.start"));
        }
        // Six distinct themes across the records means one record per theme.
        assertEquals(6, themes.size());
        assertEquals("LEXUS", current);
    }

    /**
     * Opens the repository on the stored data as of the version; gives the upgraded dashboards by
     * key, after checking what every upgrade ends with: version 11, and the gauge settings of
     * the current dashboard (speed category 3, progress style 1) moved to the defaults.
     */
    private Map<String, JSONObject> upgradedFrom(int version) throws Exception {
        // The stored version decides which upgrade steps run; steps for versions up to it are
        // skipped.
        sp("repository.sp").edit().putInt("repository.version", version).commit();

        new TgsRepository(app);

        // Every upgrade path ends by writing version 11.
        assertEquals(11, sp("repository.sp").getInt("repository.version", 0));
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(3, defaults.getInt("dashboard.speed.category", 0));
        assertEquals(1, defaults.getInt("dashboard.progress.style", 0));
        Map<String, JSONObject> dashboards = new HashMap<>();
        for (Map.Entry<String, ?> record : sp("dashboard.sp").getAll().entrySet()) {
            JSONObject dashboard = new JSONObject((String) record.getValue());
            // The gauge settings must be gone from every record once they have moved to the
            // default preferences.
            assertFalse(dashboard.has("dashboard.speed.category") || dashboard.has("dashboard.progress.style"));
            dashboards.put(record.getKey(), dashboard);
        }
        return dashboards;
    }

    /**
     * Builds one record in the version 7 JSON layout. Only the current record carries speed
     * category 3 and progress style 1, the values upgradedFrom expects to find in the defaults.
     */
    private static String dashboardOfVersion7(int theme, boolean current, long trialStart) throws Exception {
        return new JSONObject().put("dashboard.theme", theme).put("dashboard.speed.category", current ? 3 : 0)
                .put("dashboard.progress.style", current ? 1 : 0).put("dashboard.is.default", current)
                .put("dashboard.trial.start", trialStart).toString();
    }

    @Test
    public void aSingleDashboardOfVersion6IsSplitAndTheEarlierStepsDoNotRunAgain() throws Exception {
        // A threshold of 40 is checked after the upgrade, showing that the earlier steps left it
        // alone.
        sp("speed.alarm.sp").edit().putFloat("speed.alarm.threshold", 40f).commit();
        // The version 6 layout keeps a single dashboard as bare int keys; theme 3 must become the
        // current dashboard.
        sp("dashboard.sp").edit().clear().putInt("dashboard.theme", 3).putInt("dashboard.speed.category", 3)
                .putInt("dashboard.progress.style", 1).commit();

        Map<String, JSONObject> dashboards = upgradedFrom(6);

        assertEquals(40f, sp("speed.alarm.sp").getFloat("speed.alarm.threshold", 0), 0);
        Set<String> themes = new HashSet<>();
        for (JSONObject dashboard : dashboards.values()) {
            themes.add(dashboard.getString("dashboard.theme"));
            // For each record, is.default must be true exactly when its theme is the one stored as
            // theme 3.
            assertEquals("LAMBORGHINI".equals(dashboard.getString("dashboard.theme")), dashboard.getBoolean("dashboard.is.default"));
        }
        assertEquals(6, themes.size());
    }

    @Test
    public void dashboardsOfVersion7KeepOnePerThemeWithTheLatestTrialOfTwentyOneDays() throws Exception {
        // The keys are random; the upgrade keeps the keys of the records it retains, so the test
        // tells the records apart by key.
        String older = UUID.randomUUID().toString(), latest = UUID.randomUUID().toString(), current = UUID.randomUUID().toString();
        // Two records share theme 2, with trial starts 1000 and 5000; theme 1 is current.
        sp("dashboard.sp").edit().clear()
                .putString(older, dashboardOfVersion7(2, false, 1000))
                .putString(latest, dashboardOfVersion7(2, false, 5000))
                .putString(current, dashboardOfVersion7(1, true, 0)).commit();

        Map<String, JSONObject> dashboards = upgradedFrom(7);

        // Of the two theme 2 records, only the one with the later start, 5000, remains.
        assertEquals(new HashSet<>(Arrays.asList(latest, current)), dashboards.keySet());
        assertEquals("PORSCHE", dashboards.get(latest).getString("dashboard.theme"));
        assertEquals(5000, dashboards.get(latest).getLong("dashboard.trial.start"));
        // A record that is not current gets 21 days: 21 × 24 × 60 × 60 × 1000 = 1,814,400,000 ms.
        // The current record keeps 7 days.
        assertEquals(21L * 24 * 60 * 60 * 1000, dashboards.get(latest).getLong("dashboard.trial.period"));
        assertEquals("CAMARO", dashboards.get(current).getString("dashboard.theme"));
        assertEquals(7L * 24 * 60 * 60 * 1000, dashboards.get(current).getLong("dashboard.trial.period"));
    }

    @Test
    public void aValueSavedThroughAGatewayIsReadBack() throws Exception {
        Odometer odometer = new Odometer();
        odometer.setOdometer(4321);
        // The Odometer gateway stores the value in trip.odometer.sp under the key odometer, as the
        // second assertion reads it.
        app.getRepo().get(Odometer.class).persist(odometer);

        // A delta of 0 requires an exact round trip.
        assertEquals(4321, ((Odometer) app.getRepo().get(Odometer.class).retrieve()).getOdometer(), 0);
        assertEquals(4321, sp("trip.odometer.sp").getInt("odometer", 0));
    }
}
