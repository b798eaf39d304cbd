package com.brarovik.tectonic;

/**
 * Hears a {@link UseCase}, on the main (UI) thread.
 */
public interface UseCaseListener<R extends Result> {

    /**
     * A result the use case notified while it ran.
     */
    void onUpdate(R result);

    /**
     * The use case finished.
     */
    void onComplete();

    /**
     * The use case undid its last run, which had notified this result.
     */
    void onUndone(R result);
}
