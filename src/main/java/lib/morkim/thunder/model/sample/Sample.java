/*
 * Generic base for timestamped readings, with public mutable data and timestamp fields that
 * subclasses update in place.
 */
package lib.morkim.thunder.model.sample;

public abstract class Sample<S> {

    public long timestamp;
    public S data;

    public Sample(S data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }

    /**
     * Copies both fields; the data reference is shared, not cloned.
     */
    public void set(Sample<S> signalData) {
        this.data = signalData.data;
        this.timestamp = signalData.timestamp;
    }

    public Sample set(S data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Stores the data with timestamp 0.
     */
    public Sample set(S data) {
        set(data, 0L);
        return this;
    }

    /**
     * Clears only the timestamp; subclasses that need a zero value also clear data.
     */
    public void reset() {
        timestamp = 0;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + ": " + data;
    }
}
