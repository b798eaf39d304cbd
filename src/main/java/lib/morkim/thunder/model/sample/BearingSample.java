/*
 * Integer bearing sample; both factories stamp timestamp 0, and the empty one is a bearing of 0.
 */
package lib.morkim.thunder.model.sample;

public class BearingSample extends Sample<Integer> {

    public BearingSample(Integer data, long timestamp) {
        super(data, timestamp);
    }

    public static BearingSample createEmptyBearing() {
        return createBearing(0);
    }

    public static BearingSample createBearing(int bearing) {
        return new BearingSample(bearing, 0L);
    }
}
