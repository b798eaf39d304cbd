/*
 * Double speed sample that can grow by whole units, reset to 0.0, and be compared by value.
 */
package lib.morkim.thunder.model.sample;

public class SpeedSample extends Sample<Double> {

    public SpeedSample(Double speed, long timestamp) {
        super(speed, timestamp);
    }

    /**
     * Takes an int, so only whole-unit increments can be added through this method.
     */
    public void add(int speed) {
        data += speed;
    }

    @Override
    public void reset() {
        super.reset();
        data = 0d;
    }

    /**
     * Two speed samples are equal when their data values are equal, whatever their timestamps.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof SpeedSample) {
            // Double.equals counts NaN as equal to NaN and 0.0 as different from -0.0.
            return data.equals(((SpeedSample) obj).data);
        }

        return super.equals(obj);
    }

    public static SpeedSample createEmptySpeed() {
        return new SpeedSample(0d, 0L);
    }

    public static SpeedSample createSpeed(double speed, long timestamp) {
        return new SpeedSample(speed, timestamp);
    }
}
