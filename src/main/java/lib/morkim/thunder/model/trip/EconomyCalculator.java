/*
 * Scores driving economy from speed samples. Each speed is mapped to a percentage by linear
 * interpolation over a fixed speed-to-percent table, weighted by the time since the previous
 * sample. The weighted total is then averaged over elapsed time plus an initial duration carried
 * in from stored trips. Calculators merge through add and remove so that aggregates track their
 * members' weighted totals. Samples must reach updateSpeeds in timestamp order, and the first one
 * only sets the start time.
 */
package lib.morkim.thunder.model.trip;

import java.io.Serializable;

import lib.morkim.thunder.model.sample.SpeedSample;

public class EconomyCalculator implements Serializable {

    /**
     * Breakpoints in ascending speed; a speed at or above the last one scores 0.
     */
    private EconomyMap[] economyMap = new EconomyMap[]{new EconomyMap(0, 0),
            new EconomyMap(2, 32),
            new EconomyMap(6, 64),
            new EconomyMap(11, 87),
            new EconomyMap(15, 93),
            new EconomyMap(20, 96),
            new EconomyMap(24, 100),
            new EconomyMap(29, 87),
            new EconomyMap(33, 74),
            new EconomyMap(37, 64),
            new EconomyMap(42, 54),
            new EconomyMap(46, 48),
            new EconomyMap(51, 42),
            new EconomyMap(55, 35),
            new EconomyMap(447, 0)};

    /**
     * Percent for the latest sample; it always holds an int value from calculatePercent.
     */
    private double instantaneous;
    private long startTime;
    private long latestTime;

    /**
     * Time already represented in totalWeightedPercent before live sampling; getOverall adds it to
     * the denominator.
     */
    private long initialDuration;
    /**
     * Sum of percent times duration; dividing it by total duration gives the time-weighted
     * average.
     */
    private double totalWeightedPercent;

    private final static double MPH_2_MPS = 0.447;

    public EconomyCalculator() {
        reset();
    }

    /**
     * Seeds the total as if initialEfficiency had held for the whole initialDuration, so 60000 at
     * 80 gives 4800000, and getOverall returns 80 before any live span exists.
     */
    public EconomyCalculator(long initialDuration, double initialEfficiency) {
        this.initialDuration = initialDuration;
        this.totalWeightedPercent = this.initialDuration * initialEfficiency;
    }

    /**
     * Leaves initialDuration and the instantaneous percent unchanged.
     */
    public void reset() {
        this.totalWeightedPercent = 0;
        this.startTime = 0;
        this.latestTime = 0;
    }

    /**
     * Merges only the stored duration and weighted total, not the other calculator's live start
     * and latest times.
     */
    public void add(EconomyCalculator efficiencyCalculator) {
        initialDuration += efficiencyCalculator.initialDuration;
        totalWeightedPercent += efficiencyCalculator.totalWeightedPercent;
    }
    
    /**
     * Reverses add by subtracting the same two fields.
     */
    public void remove(EconomyCalculator economyCalculator) {
        initialDuration -= economyCalculator.initialDuration;
        totalWeightedPercent -= economyCalculator.totalWeightedPercent;
    }

    public void updateSpeeds(SpeedSample sample) {

        double speed = sample.data;
        // Measured from latestTime, which is still 0 on the first sample, so that product is
        // discarded and only the start is recorded.
        long speedDuration = sample.timestamp - latestTime;
        instantaneous = calculatePercent(speed);
        double weightedPercent = instantaneous * speedDuration;

        // A first sample stamped 0 leaves startTime at 0, so the next sample is again treated as
        // the first.
        if (startTime == 0) {
            startTime = sample.timestamp;
            latestTime = startTime;
        } else {
            totalWeightedPercent += weightedPercent;
        }

        latestTime = sample.timestamp;
    }

    /**
     * Truncates the speed to int, finds the first breakpoint above it, and interpolates from the
     * breakpoint before it. For example, 26 lies between 24 and 29 and gives 94.
     */
    private int calculatePercent(double speed) {

        for (int i = 1; i < economyMap.length; i++) {
            if (speed < economyMap[i].speed) {
                return economyMap[i - 1].calculatePercent(economyMap[i], (int) speed);
            }
        }

        // Reached for speeds at or above the last breakpoint.
        return 0;
    }

    /**
     * Samples at 1000 and 3000 with speed 26 give a weighted total of 94 × 2000 = 188000; over a
     * 2000 span with no initial duration, that rounds to 94.
     */
    public int getOverall() {
        int efficiency = 0;

        if (startTime > 0 && latestTime > startTime) {
            double totalDuration = latestTime - startTime + initialDuration;
            efficiency = (int) Math.round(totalWeightedPercent / totalDuration);
        } else if (initialDuration > 0) {
            efficiency = (int) (totalWeightedPercent / initialDuration);
        }

        return efficiency;
    }

    public int getInstantaneous() {
        return (int) instantaneous;
    }

    private static class EconomyMap implements Serializable {

        int speed;
        int percent;

        EconomyMap(int speed, int percent) {
            this.speed = speed;
            this.percent = percent;
        }

        /**
         * Line through this point and map with slope c and intercept b; from (24,100) to (29,87),
         * c = -2.6 and b = 162.4, so 26 gives 94.8, which the cast truncates to 94.
         */
        int calculatePercent(EconomyMap map, int speed) {

            double c = (double) (map.percent - percent) / (double) (map.speed - this.speed);
            double b = (double) map.percent - c * map.speed;

            return (int) (c * speed + b);
        }
    }
}
