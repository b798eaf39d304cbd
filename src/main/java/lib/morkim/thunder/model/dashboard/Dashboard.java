/*
 * Holds a purchasable dashboard theme with viewed, selected and current flags on top of
 * BasePurchasable's purchase and trial data. Copying from another entity also carries over the
 * trial start date and period. Selection is reported only while the dashboard is available.
 */
package lib.morkim.thunder.model.dashboard;

import lib.morkim.mfw.domain.Entity;
import lib.morkim.thunder.model.purchase.BasePurchasable;

public abstract class Dashboard extends BasePurchasable {

    private boolean viewed;
    private boolean selected = true;
    private boolean current;

    @Override
    protected int persistenceId() {
        return 0;
    }

    @Override
    public void set(Entity entity) {
        super.set(entity);
        // The cast is unchecked, so passing any entity that is not a Dashboard throws
        // ClassCastException.
        Dashboard theme = (Dashboard) entity;

        setTrialStartDate(theme.getTrialStartDate());
        setTrialPeriod(theme.getTrialPeriod());
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    @Override
    public String toString() {
        return  "Theme: " + getName() + "\n" +
                "is Selected: " + isSelected() + "\n" +
                "is Current: " + isCurrent();
    }

    public abstract String getName();

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public boolean isSelected() {
        // A stored true still reads as false whenever isAvailable returns false.
        return selected && isAvailable();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void enable() {
        // Enabling re-selects the dashboard rather than touching purchase state.
        setSelected(true);
    }
}
