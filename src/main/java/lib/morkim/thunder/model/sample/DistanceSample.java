/*
 * Integer distance in metres that can grow in place through add or be summed without mutation
 * through calculateSum.
 */
package lib.morkim.thunder.model.sample;

public class DistanceSample extends Sample<Integer> {

    public DistanceSample(Integer distance, long timestamp) {
        super(distance, timestamp);
    }

    /**
     * Unboxes the other sample's data, so a null distance there throws NullPointerException.
     */
    public void add(DistanceSample distanceSample) {
        add(distanceSample.data);
    }

    public void add(int distanceMetres) {
        data += distanceMetres;
    }

    /**
     * Returns the sum and leaves this sample unchanged, unlike add.
     */
    public int calculateSum(DistanceSample distanceSample) {
        return calculateSum(distanceSample.data);
    }

    public int calculateSum(int distanceMetres) {
        return data + distanceMetres;
    }

    @Override
    public void reset() {
        super.reset();
        // Also zeroes the distance, because the base reset clears only the timestamp.
        data = 0;
    }

    public static DistanceSample createEmptyDistance() {
        return createDistance(0);
    }

    public static DistanceSample createDistance(int distanceMetres, long timestamp) {
        return new DistanceSample(distanceMetres, timestamp);
    }

    public static DistanceSample createDistance(int distanceMetres) {
        return new DistanceSample(distanceMetres, 0L);
    }
}
