package com.brarovik.tectonic;

/**
 * What a {@link UseCase} is asked to do. Each use case has its own request class, made with its
 * own {@link Builder}.
 */
public class Request {

    protected Request(Builder builder) {
    }

    /**
     * Requests of a use case class with the same id stand for the same piece of work: the use case
     * keeps the last run of each id for {@link UseCase#undo()}. All requests share one id unless a
     * subclass says otherwise.
     */
    protected int id() {
        return 0;
    }

    public static abstract class Builder<T extends Builder> {

        public abstract Request build();
    }
}
