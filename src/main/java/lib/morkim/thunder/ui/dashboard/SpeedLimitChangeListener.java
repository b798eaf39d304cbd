/*
 * Declares the callback for a change in the speed alarm setting or its danger threshold.
 */
package lib.morkim.thunder.ui.dashboard;

public interface SpeedLimitChangeListener {
    void onDangerZoneThresholdChanged(boolean isSpeedAlarmEnabled, double speedDangerTheshold);
}
