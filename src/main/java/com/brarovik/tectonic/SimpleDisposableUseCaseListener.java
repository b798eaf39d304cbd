package com.brarovik.tectonic;

/**
 * {@link SimpleUseCaseListener} for one run: once it has heard the use case complete, the use case
 * drops it.
 */
public class SimpleDisposableUseCaseListener<R extends Result> extends SimpleUseCaseListener<R> {
}
