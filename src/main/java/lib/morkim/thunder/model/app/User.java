/*
 * Stores per-user state, as a framework entity, for rating prompts and for notices about new
 * dashboards, usage instructions and the settings feature. Every setter here only assigns its
 * field and notifies no observers.
 */
package lib.morkim.thunder.model.app;

import lib.morkim.mfw.domain.Entity;

public class User extends Entity {

    private int ratingSuggestionCount;
    private long rateLaterDate;
    private boolean rateUsVisited;
    private boolean newDashboardsSeen;
    private boolean usageInstructionsRead;
    /**
     * Starts as a SettingsFeature with default values, so getSettingsFeature returns non-null
     * unless a caller sets null.
     */
    private NewFeature settingsFeature = new SettingsFeature();

    public NewFeature getSettingsFeature() {
        return settingsFeature;
    }

    public void setSettingsFeature(NewFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
    }

    public boolean isRateUsVisited() {
        return rateUsVisited;
    }

    /**
     * The boxed parameter is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setRateUsVisited(Boolean rateUsVisited) {
        this.rateUsVisited = rateUsVisited;
    }

    public void setRateLaterDate(long rateLaterDate) {
        this.rateLaterDate = rateLaterDate;
    }

    public long getRateLaterDate() {
        return rateLaterDate;
    }

    public int getRatingSuggestionCount() {
        return ratingSuggestionCount;
    }

    public void setRatingSuggestionCount(int ratingSuggestionCount) {
        this.ratingSuggestionCount = ratingSuggestionCount;
    }

    public boolean isNewDashboardsSeen() {
        return newDashboardsSeen;
    }

    public void setNewDashboardsSeen(boolean newDashboardsSeen) {
        this.newDashboardsSeen = newDashboardsSeen;
    }

    public boolean isUsageInstructionsRead() {
        return usageInstructionsRead;
    }

    public void setUsageInstructionsRead(boolean usageInstructionsRead) {
        this.usageInstructionsRead = usageInstructionsRead;
    }
}
