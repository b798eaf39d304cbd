/*
 * Listener contract that receives one boolean whenever a Wi-Fi state change is signalled.
 */
package com.brarovik.thunder.gps.sample;

import lib.morkim.thunder.model.sample.SignalListener;

public interface WifiStateSignalListener extends SignalListener {
    void onWifiStateChanged(boolean isWifiOn);
}
