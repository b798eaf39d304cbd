package lib.morkim.thunder.model.sample;

/**
 * Please do not set a model to signal receivers,
 * extend the interface more specifically,
 * and add a method like this instead:
 *
 * void onNewSample(S sample);
 */

public interface SignalListener {

}
