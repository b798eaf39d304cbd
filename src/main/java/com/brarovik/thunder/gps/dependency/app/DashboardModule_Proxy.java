/*
 * Gives a public static way to build a DashboardModule, whose class is package-private; the
 * private constructor prevents instances of this holder.
 */
package com.brarovik.thunder.gps.dependency.app;

public final class DashboardModule_Proxy {
  private DashboardModule_Proxy() {}

  public static DashboardModule newInstance() {
    return new DashboardModule();
  }
}
