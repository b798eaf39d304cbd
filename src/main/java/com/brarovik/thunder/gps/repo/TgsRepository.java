/*
 * Runs the app's stored-data migrations and maps entity classes to their gateways. onUpgrade
 * receives an old version number v and applies the one branch that matches it. Each branch moves
 * or rewrites values held through SpRepo, and the v 10 branch also writes the default
 * SharedPreferences. Later branches depend on earlier formats: the v 7 branch turns a single
 * dashboard setting into JSON entries keyed by random UUIDs, and the branches for 8 through 11
 * read and rewrite those entries. get returns a new gateway for six known entity classes and
 * defers to the base repository for the rest.
 */
package com.brarovik.thunder.gps.repo;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.repo.MorkimRepository;
import lib.morkim.mfw.repo.SpRepo;
import lib.morkim.mfw.repo.gateway.Gateway;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.tutorial.DashboardTutorial;
import lib.morkim.thunder.repo.GeneralSettingsGateway;
import lib.morkim.thunder.repo.OdometerGateway;
import lib.morkim.thunder.repo.SpeedAlarmGateway;
import lib.morkim.thunder.repo.TripsGateway;
import lib.morkim.thunder.repo.TutorialGateway;
import lib.morkim.thunder.repo.UserInteractionGateway;

import org.json.JSONException;
import org.json.JSONObject;

public class TgsRepository extends MorkimRepository {

	public TgsRepository(MorkimApp app) {
		super(app);
	}

	@Override
	protected void onUpgrade(int v, int newVersion) {

		// Moves two values out of "app.state" into their own stores. Each is read with a default,
		// so a missing key still migrates as 0 or false. The read comes before the delete so the
		// value is carried over.
		if (v == 2) {
			SpRepo appStateRepo = new SpRepo(context);

			Map<String, Object> defaultTotal = new HashMap<>();
			defaultTotal.put("trip.total", 0);
			Map<String, Object> tripTotals = appStateRepo.read("app.state", defaultTotal);
			appStateRepo.delete("app.state", "trip.total");
			new SpRepo(context).write("trip.computer.sp", tripTotals);

			Map<String, Object> defaultSwipeTutorial = new HashMap<>();
			defaultSwipeTutorial.put("tutorial.step.swipe", false);
			Map<String, Object> swipeStatus = appStateRepo.read("app.state", defaultSwipeTutorial);
			appStateRepo.delete("app.state", "tutorial.step.swipe");
			new SpRepo(context).write("tutorial.sp", swipeStatus);
		} else if (v == 3 || v == 4) {
			new SpRepo(context).delete("trip.sp");
		} else if (v == 5) {
			// Seeds a speed alarm threshold of 25 and sets the new-settings feature flag to false.
			Map<String, Object> alarm = new HashMap<>();
			alarm.put("speed.alarm.threshold", 25f);
			new SpRepo(context).write("speed.alarm.sp", alarm);

			Map<String, Object> newFeature = new HashMap<>();
			newFeature.put("new.settings.feature", false);
			new SpRepo(context).write("new.features.sp", newFeature);
		} else if (v == 7) {

			// Split the single dashboard setting into one JSON entry per theme
			SpRepo sp = new SpRepo(context);

			// Defaults used when the old settings are absent: theme 2, speed category 0, progress
			// style 0.
			Map<String, Object> defaults = new HashMap<>();
			defaults.put("dashboard.theme", 0 + 2);
			defaults.put("dashboard.speed.category", 10 - 10);
			defaults.put("dashboard.progress.style", 20 - 20);
			Map<String, Object> appState = sp.read("dashboard.sp", defaults);

			Map<String, Object> dashboards = new HashMap<>();
			// Creates six entries, themes 0 to 5, each copying the old speed category and progress
			// style. Only the entry whose theme equals the stored theme is marked default, so with
			// no stored theme, entry 2 becomes the default.
			for (int i = 0; i < 6; i++) {
				JSONObject dashboard = new JSONObject();
				try {
					dashboard.put("dashboard.theme", i);
					dashboard.put("dashboard.speed.category", appState.get("dashboard.speed.category"));
					dashboard.put("dashboard.progress.style", appState.get("dashboard.progress.style"));
					dashboard.put("dashboard.is.default", i == (int) appState.get("dashboard.theme"));
					dashboard.put("dashboard.trial.start", 0);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Keys are random UUID strings, which the v 11 step later parses back with
				// UUID.fromString.
				dashboards.put(UUID.randomUUID().toString(), dashboard.toString());
			}

			// The new entries are written before the three old keys are deleted from the same
			// store.
			sp.write("dashboard.sp", dashboards);
			sp.delete("dashboard.sp", "dashboard.theme");
			sp.delete("dashboard.sp", "dashboard.speed.category");
			sp.delete("dashboard.sp", "dashboard.progress.style");

		} else if (v == 8) {

			SpRepo sp = new SpRepo(context);

			Map<String, ?> read = sp.read("dashboard.sp");
			Map<String, Object> dashboards = new HashMap<>();
			for (String key : read.keySet()) {
				JSONObject dashboard;
				try {
					dashboard = new JSONObject((String) read.get(key));
					// A dashboard whose trial already started (non-zero start) and that has no
					// period gets three weeks: 3*7*24*60*60*1000 = 1,814,400,000 ms. Every other
					// dashboard, including one that already had a period, gets one week:
					// 604,800,000 ms.
					if (dashboard.has("dashboard.trial.start") && dashboard.getLong("dashboard.trial.start") != 0 && !dashboard.has("dashboard.trial.period"))
						dashboard.put("dashboard.trial.period", 3 * 7 * 24 * 60 * 60 * 1000L);
					else
						dashboard.put("dashboard.trial.period", 7 * 24 * 60 * 60 * 1000L);
				} catch (JSONException e) {
					e.printStackTrace();
					// An entry that fails to parse is left out of the map written back.
					continue;
				}

				dashboards.put(key, dashboard.toString());
			}
			sp.write("dashboard.sp", dashboards);

			Map<String, Object> newFeatures = new HashMap<>();
			// True only when newVersion is 6 or 7; an upgrade target of 11, for example, stores
			// false.
			newFeatures.put("new.dashboards.seen", newVersion >= 6 && newVersion <= 7);
			sp.write("new.features.sp", newFeatures);

		} else if (v == 9) {
			// Replace numeric theme ids with theme names
			SpRepo sp = new SpRepo(context);
			Map<String, ?> read = sp.read("dashboard.sp");
			Map<String, Object> dashboards = new HashMap<>();
			for (String key : read.keySet()) {
				JSONObject dashboard;
				try {
					dashboard = new JSONObject((String) read.get(key));
					// Entries without a theme pass through unchanged. A theme number outside 0 to
					// 5 is removed and not replaced.
					if (dashboard.has("dashboard.theme")) {
						int theme = dashboard.getInt("dashboard.theme");
						dashboard.remove("dashboard.theme");

						switch (theme) {
							case 0:
								dashboard.put("dashboard.theme", "FERRARI");
								break;
							case 1:
								dashboard.put("dashboard.theme", "CAMARO");
								break;
							case 2:
								dashboard.put("dashboard.theme", "PORSCHE");
								break;
							case 3:
								dashboard.put("dashboard.theme", "LAMBORGHINI");
								break;
							case 4:
								dashboard.put("dashboard.theme", "LEXUS");
								break;
							case 5:
								dashboard.put("dashboard.theme", "VOLCANO");
								break;
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					continue;
				}

				dashboards.put(key, dashboard.toString());
			}
			sp.write("dashboard.sp", dashboards);

		} else if (v == 10) {
			// Move speed category and progress style of the default dashboard to the default preferences
			SpRepo sp = new SpRepo(context);
			Map<String, ?> read = sp.read("dashboard.sp");
			Map<String, Object> dashboards = new HashMap<>();
			// Both stay 0 when no entry is marked default; if several entries are marked default,
			// the last one visited wins.
			int defaultSpeedCategory = 0;
			int defaultProgressStyle = 0;
			for (String key : read.keySet()) {
				JSONObject dashboard;
				try {
					dashboard = new JSONObject((String) read.get(key));
					// optBoolean treats a missing flag as false.
					if (dashboard.optBoolean("dashboard.is.default")) {
						defaultSpeedCategory = dashboard.getInt("dashboard.speed.category");
						defaultProgressStyle = dashboard.getInt("dashboard.progress.style");
					}

					// The two values are stripped from every entry, default or not.
					dashboard.remove("dashboard.speed.category");
					dashboard.remove("dashboard.progress.style");
				} catch (JSONException e) {
					e.printStackTrace();
					continue;
				}

				dashboards.put(key, dashboard.toString());
			}

			SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor edit = defaultSharedPreferences.edit();
			edit.putInt("dashboard.speed.category", defaultSpeedCategory);
			edit.putInt("dashboard.progress.style", defaultProgressStyle);
			// commit writes synchronously, before the dashboard store is rewritten.
			edit.commit();

			sp.write("dashboard.sp", dashboards);
		} else if (v == 11) {
			// Keep one dashboard per theme, the one with the latest trial start
			SpRepo sp = new SpRepo(context);
			Map<String, ?> read = sp.read("dashboard.sp");

			// For each theme, the chosen entry and its original key.
			Map<String, JSONObject> dashboards = new HashMap<>();
			Map<String, String> dashboardIds = new HashMap<>();

			for (String key : read.keySet()) {
				JSONObject dashboard;
				try {
					dashboard = new JSONObject((String) read.get(key));
					// Entries without a theme, and entries that fail to parse, are not collected
					// and so disappear when the store is cleared.
					if (dashboard.has("dashboard.theme")) {
						String theme = dashboard.getString("dashboard.theme");
						if (dashboards.containsKey(theme)) {
							JSONObject dashboardGathered = dashboards.get(theme);
							// optLong reads a missing start as 0, and the strict comparison keeps
							// the first entry seen on a tie. For starts 0 and 5000 under the same
							// theme, the 5000 entry is kept.
							if (dashboard.optLong("dashboard.trial.start") > dashboardGathered.optLong("dashboard.trial.start")) {
								dashboards.put(theme, dashboard);
								dashboardIds.put(theme, key);
							}
						} else {
							dashboards.put(theme, dashboard);
							dashboardIds.put(theme, key);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// The whole store is cleared before the kept entries are written back under their
			// original keys. A key that is not a valid UUID makes fromString throw
			// IllegalArgumentException.
			sp.delete("dashboard.sp");
			for (String theme : dashboardIds.keySet()) {
				sp.write("dashboard.sp", UUID.fromString(dashboardIds.get(theme)), dashboards.get(theme).toString());
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <E extends Entity> Gateway<E> get(Class<E> entityClass) {

		// Each match creates a new gateway bound to context. Classes are compared by identity, so
		// subclasses of these entities fall through to super.get.
		Gateway<? extends Entity> gateway = null;
		if (entityClass == Settings.class) {
			gateway = new GeneralSettingsGateway(context);
		}

		if (entityClass == Trip.class) {
			gateway = new TripsGateway(context);
		}

		if (entityClass == DashboardTutorial.class) {
			gateway = new TutorialGateway(context);
		}

		if (entityClass == Odometer.class) {
			gateway = new OdometerGateway(context);
		}

		if (entityClass == SpeedAlarm.class) {
			gateway = new SpeedAlarmGateway(context);
		}

		if (entityClass == User.class) {
			gateway = new UserInteractionGateway(context);
		}

		// Falls back to the base repository when no class matched.
		return gateway != null ? (Gateway<E>) gateway : super.get(entityClass);
	}

	@Override
	public int version() {
		return 11;
	}
}
