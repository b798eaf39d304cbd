/*
 * Untyped sample that stores whatever data and timestamp it is given.
 */
package lib.morkim.thunder.model.sample;

public class MotionStateSample extends Sample {

    public MotionStateSample(Object data, long timestamp) {
        super(data, timestamp);
    }
}
