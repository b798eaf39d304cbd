package com.brarovik.thunder.gps;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean RECORD_SPEED = Boolean.parseBoolean("false");
  public static final boolean SCREEN_SHOT = Boolean.parseBoolean("false");
  public static final boolean SIMULATE_SPEED = Boolean.parseBoolean("false");
  public static final boolean TESTING_IN_APP_PRODUCTS = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brarovik.thunder.gps";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1015001;
  public static final String VERSION_NAME = "1.15.1";
  public static final long UPGRADE_CHECK_INTERVAL = 432000000L;	// 5 * 24 * 60 * 60 * 1000
  public static final int SUGGEST_RATE_MIN_DISTANCE = 300000;	// 300000
  public static final String FIRE_BASE_URL = "https://app-database.example/";
  public static final long DASHBOARD_TRIAL_PERIOD = 604800000L;	// 7L * 24 * 60 * 60 * 1000
}
