/*
 * Creates a fresh PurchaseModule; the private constructor keeps this holder itself from being
 * instantiated.
 */
package com.brarovik.thunder.gps.dependency.app;

public final class PurchaseModule_Proxy {
  private PurchaseModule_Proxy() {
  }

  public static PurchaseModule newInstance() {
    return new PurchaseModule();
  }
}
