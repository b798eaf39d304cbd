/*
 * Boolean GPS on/off sample; its factory always stamps timestamp 0.
 */
package lib.morkim.thunder.model.sample;

public class GpsStateSample extends Sample<Boolean> {

    public GpsStateSample(Boolean data, long timestamp) {
        super(data, timestamp);
    }

    public static GpsStateSample createGpsState(boolean state) {
        return new GpsStateSample(state, 0L);
    }
}
