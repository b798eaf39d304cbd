package com.brarovik.tectonic;

/**
 * {@link UseCaseListener} that does nothing on each callback; override the ones needed.
 */
public class SimpleUseCaseListener<R extends Result> implements UseCaseListener<R> {

    @Override
    public void onUpdate(R result) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onUndone(R result) {
    }
}
