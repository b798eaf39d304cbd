package lib.morkim.thunder.usecase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "lib.morkim.thunder.usecase";
  public static final String BUILD_TYPE = "release";
  public static final double DELTA = 0.1;
}
