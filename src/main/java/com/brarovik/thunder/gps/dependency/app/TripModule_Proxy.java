/*
 * Creates TripModule instances through newInstance; the helper itself cannot be instantiated.
 */
package com.brarovik.thunder.gps.dependency.app;

public final class TripModule_Proxy {

  private TripModule_Proxy() {
  }

  public static TripModule newInstance() {
    return new TripModule();
  }

}
