/*
 * Untyped sample whose reset clears the timestamp and sets the data to 0.0.
 */
package lib.morkim.thunder.model.sample;

public class RateSample extends Sample {

    public RateSample(Object data, long timestamp) {
        super(data, timestamp);
    }

    @Override
    public void reset() {
        super.reset();
        data = 0d;
    }
}
