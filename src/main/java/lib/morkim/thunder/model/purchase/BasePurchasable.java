/*
 * Default purchasable entity storing title, description, price, purchase flag, a copy of related
 * purchasables, and trial timing. Ownership counts free, purchased or full-feature-purchased
 * items. Trial status is derived from start date, period and current time, and stops counting once
 * the item is owned. Defaults here make items non-free, always available, not tryable and their
 * own best purchasable.
 */
package lib.morkim.thunder.model.purchase;

import java.util.HashMap;
import java.util.Map;

import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.util.MTimer;

public abstract class BasePurchasable extends Entity implements Purchasable {

    private String title;
    private String description;
    private String price;
    private Map<String, Purchasable> purchasables;
    private boolean purchased;
    private boolean purchaseApplicable;

    private long trialStartDate;
    private long trialPeriod;

    @Override
    public boolean isPurchased() {
        return purchased;
    }

    @Override
    public boolean isOwned() {
        return isFree() || isPurchased() || isFullFeaturePurchased();
    }

    @Override
    public boolean isPurchasable() {
        // This depends only on the purchase flag, so a free or full-feature-owned item still
        // reports as purchasable.
        return !isPurchased();
    }

    @Override
    public void price(String price) {
        this.price = price;
    }

    @Override
    public String price() {
        return price;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public void title(String title) {
        this.title = title;
    }

    @Override
    public void description(String description) {
        this.description = description;
    }

    @Override
    public void purchased(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public void purchasables(Map<String, Purchasable> purchasables) {
        // The map is copied, so later changes to the caller's map don't reach this entity. A null
        // argument throws NullPointerException.
        this.purchasables = new HashMap<>(purchasables);
    }


    public Map<String, Purchasable> purchasables() {
        // Returns the held copy itself, which is null until purchasables(Map) has run.
        return purchasables;
    }

    @Override
    public long getTrialStartDate() {
        return trialStartDate;
    }

    @Override
    public void setTrialStartDate(long trialStartDate) {
        this.trialStartDate = trialStartDate;
    }

    @Override
    public long getTrialPeriod() {
        return trialPeriod;
    }

    @Override
    public void setTrialPeriod(long trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    @Override
    public boolean isTrialStarted() {
        // A start date equal to TRIAL_NOT_STARTED_DATE (0) means no trial, and an owned item never
        // reports a started trial.
        return trialStartDate != TRIAL_NOT_STARTED_DATE &&
                !isOwned();
    }

    @Override
    public boolean isTrialExpired() {
        // The test is strictly below zero, so a remaining time of exactly 0 still counts as
        // active.
        return isTrialStarted() &&
                calculateRemainingTrial() < 0;
    }

    @Override
    public long calculateRemainingTrial() {
        // For example, start 1000, period 500 and now 1600 give 1000+500-1600 = -100, which is
        // expired.
        return trialStartDate + trialPeriod - MTimer.now();
    }

    @Override
    public boolean isFree() {
        return false;
    }

    @Override
    public Purchasable bestPurchasable() {
        return this;
    }

    @Override
    public boolean canTry() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
