/*
 * Contract for time-limited trial tracking; a start date equal to TRIAL_NOT_STARTED_DATE, 0, marks
 * a trial not yet begun.
 */
package lib.morkim.thunder.model.purchase;

public interface Trial {

    long TRIAL_NOT_STARTED_DATE = 0L;

    long getTrialStartDate();

    void setTrialStartDate(long trialStartDate);

    long getTrialPeriod();

    void setTrialPeriod(long trialPeriod);

    boolean isTrialStarted();

    boolean isTrialExpired();

    long calculateRemainingTrial();

    boolean canTry();
}
