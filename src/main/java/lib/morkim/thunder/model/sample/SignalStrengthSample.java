/*
 * Integer signal-strength sample; its factory always stamps timestamp 0.
 */
package lib.morkim.thunder.model.sample;

public class SignalStrengthSample extends Sample<Integer> {

    public SignalStrengthSample(Integer data, long timestamp) {
        super(data, timestamp);
    }

    public static SignalStrengthSample createSignalStrength(int strength) {
        return new SignalStrengthSample(strength, 0L);
    }
}
