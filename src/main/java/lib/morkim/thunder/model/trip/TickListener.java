/*
 * Callback telling a listener that a new day has begun.
 */
package lib.morkim.thunder.model.trip;

public interface TickListener {

    void onNewDay();
}
