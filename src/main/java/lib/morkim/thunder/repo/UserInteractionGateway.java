/*
 * Stores user interaction state as six key-value entries with defaults and rebuilds a User from
 * them. The entries are rating-prompt history, the dashboards and instructions flags, and whether
 * the settings feature was seen. The settings feature is held in its own SettingsFeature object,
 * and only its seen flag is kept.
 */
package lib.morkim.thunder.repo;

import java.util.HashMap;
import java.util.Map;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.persistence.SpGateway;
import lib.morkim.thunder.model.app.NewFeature;
import lib.morkim.thunder.model.app.SettingsFeature;
import lib.morkim.thunder.model.app.User;

public class UserInteractionGateway extends SpGateway<User> {

    private static final String RATE_US_VISITED = "rate.us.visited";
    private static final String RATE_LATER_DATE = "rate.later.date";
    private static final String RATING_SUGGESTION_COUNT = "rating.suggestion.count";
    private static final String NEW_DASHBOARDS_SEEN = "new.dashboards.seen";
    private static final String USAGE_INSTRUCTIONS_READ = "usage.instructions.read";
    /**
     * Changing any key string here means values written earlier are no longer read under it.
     */
    private static final String SETTINGS_FEATURE = "new.settings.feature";

    public UserInteractionGateway(MorkimApp brarovikApp) {
        super(brarovikApp);
    }

    @Override
    protected User createEntity() {
        return null;
    }

    @Override
    protected Map<String, Object> mapValues(User user) {

        Map<String, Object> params = new HashMap<>();
        params.put(SETTINGS_FEATURE, user.getSettingsFeature().isSeen());
        params.put(RATE_US_VISITED, user.isRateUsVisited());
        params.put(RATE_LATER_DATE, user.getRateLaterDate());
        params.put(RATING_SUGGESTION_COUNT, user.getRatingSuggestionCount());
        params.put(NEW_DASHBOARDS_SEEN, user.isNewDashboardsSeen());
        params.put(USAGE_INSTRUCTIONS_READ, user.isUsageInstructionsRead());

        return params;
    }

    @Override
    protected Map<String, Object> keysAndDefaults() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(SETTINGS_FEATURE, false);
        defaults.put(RATE_US_VISITED, false);
        // The Long and Integer defaults must match the Long and Integer casts in getEntity, so the
        // date default is 0L and not 0.
        defaults.put(RATE_LATER_DATE, 0L);
        defaults.put(RATING_SUGGESTION_COUNT, 0);
        defaults.put(NEW_DASHBOARDS_SEEN, false);
        defaults.put(USAGE_INSTRUCTIONS_READ, false);

        return defaults;
    }

    @Override
    protected User getEntity(Map<String, ?> map) {

        User user = new User();

        // A new SettingsFeature is created each time, and only its seen flag is restored.
        NewFeature newSettingsFeature = new SettingsFeature();
        newSettingsFeature.setSeen((boolean) map.get(SETTINGS_FEATURE));
        user.setSettingsFeature(newSettingsFeature);

        // These casts unbox the values, so a stored value of another type throws
        // ClassCastException.
        user.setRateUsVisited((Boolean) map.get(RATE_US_VISITED));
        user.setRateLaterDate((Long) map.get(RATE_LATER_DATE));
        user.setRatingSuggestionCount((Integer) map.get(RATING_SUGGESTION_COUNT));
        user.setNewDashboardsSeen((Boolean) map.get(NEW_DASHBOARDS_SEEN));
        user.setUsageInstructionsRead((Boolean) map.get(USAGE_INSTRUCTIONS_READ));

        return user;
    }

    @Override
    public String source() {
        return "new.features.sp";
    }
}
