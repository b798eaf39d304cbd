/*
 * Read-only source of the live values a dashboard shows: speed, date and time, trip figures,
 * compass heading, battery, signal, fuel economy and GPS state. Speed, compass angle and the
 * percentages are floats, while the trip figures and speeds for text display come as preformatted
 * strings.
 */
package lib.morkim.thunder.ui.dashboard;

import lib.morkim.mfw.ui.ViewListener;

public interface DashboardConnector extends ViewListener {

    float getSpeed();

    String getDayOfWeek();

    String getDayOfMonth();

    String getMonth();

    String getTime();

    String getDuration();

    String getDistance();

    String getOdometer();

    String getDigitalSpeed();

    String getAverageSpeed();

    String getMaxSpeed();

    float getCompassAngle();

    boolean isBatteryCharging();

    float getBatteryLevelPercent();

    boolean isSignalOk();

    float getCurrentEconomyPercent();

    float getTotalEconomyPercent();

    float getGpsStrengthPercent();

    boolean isGpsEnabled();

    /**
     * Fixed-value implementation for use where no live source exists. Date parts return "-", time
     * returns "00:00", every numeric text returns "0", every float returns 0 and every flag
     * returns false. It keeps no state, so one shared instance serves every caller.
     */
    DashboardConnector ABSENT = new DashboardConnector() {
        @Override
        public float getSpeed() {
            return 0;
        }

        @Override
        public String getDayOfWeek() {
            return "-";
        }

        @Override
        public String getDayOfMonth() {
            return "-";
        }

        @Override
        public String getMonth() {
            return "-";
        }

        @Override
        public String getTime() {
            return "00:00";
        }

        @Override
        public String getDuration() {
            return "0";
        }

        @Override
        public String getDistance() {
            return "0";
        }

        @Override
        public String getOdometer() {
            return "0";
        }

        @Override
        public String getDigitalSpeed() {
            return "0";
        }

        @Override
        public String getAverageSpeed() {
            return "0";
        }

        @Override
        public String getMaxSpeed() {
            return "0";
        }

        @Override
        public float getCompassAngle() {
            return 0;
        }

        @Override
        public boolean isBatteryCharging() {
            return false;
        }

        @Override
        public float getBatteryLevelPercent() {
            return 0;
        }

        @Override
        public boolean isSignalOk() {
            return false;
        }

        @Override
        public float getCurrentEconomyPercent() {
            return 0;
        }

        @Override
        public float getTotalEconomyPercent() {
            return 0;
        }

        @Override
        public float getGpsStrengthPercent() {
            return 0;
        }

        @Override
        public boolean isGpsEnabled() {
            return false;
        }

    };

}
