package com.brarovik.tectonic;

/**
 * What a {@link UseCase} tells its listeners. Each use case has its own result class.
 */
public class Result {
}
