/*
 * Tracks whether the active network is a connected Wi-Fi network and pushes each change to
 * WifiStateSignalListener subscribers. startSensor registers a nested BroadcastReceiver for
 * connectivity broadcasts, and each broadcast re-reads the active network through
 * checkWifiConnectivity, which notifies listeners only when the result differs from the previous
 * reading. A listener that connects gets the current value at once, so it does not have to wait
 * for the next change.
 */
package com.brarovik.thunder.gps.sensors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.sample.WifiStateSignalListener;

import java.util.HashSet;
import java.util.Set;

import lib.morkim.thunder.model.sample.SignalListener;
import lib.morkim.thunder.sensor.AutoSensor;

public class WifiSensor extends AutoSensor<TgsApp> {

    private WifiStateReceiver wifiStateReceiver;
    /**
     * isConnected is the latest reading and wasConnected the one before it; both start false, so a
     * first check that finds no Wi-Fi notifies nobody.
     */
    private boolean isConnected;
    private Set<WifiStateSignalListener> listeners;
    private boolean wasConnected;

    public WifiSensor(Context context) {
        super(context);
        listeners = new HashSet<>();
    }

    @Override
    protected void startSensor() {
        wifiStateReceiver = new WifiStateReceiver();
        wifiStateReceiver.setWifiSensor(this);
        // The state is read before the receiver is registered, so listeners already connected
        // learn about Wi-Fi that was up before any broadcast arrives.
        checkWifiConnectivity();
        context.registerReceiver(wifiStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void pauseSensor() {

    }

    @Override
    protected void resumeSensor() {

    }

    @Override
    protected void stopSensor() {
        // Needs a prior startSensor, because unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        context.unregisterReceiver(wifiStateReceiver);
    }

    @Override
    public void connect(SignalListener listener) {
        if (listener instanceof WifiStateSignalListener) {
            listeners.add((WifiStateSignalListener) listener);
            ((WifiStateSignalListener) listener).onWifiStateChanged(isConnected);
        }
    }

    @Override
    public void disconnect(SignalListener listener) {
        if (listener instanceof WifiStateSignalListener)
        listeners.remove(listener);
    }

    private synchronized void checkWifiConnectivity() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        isConnected = activeNetwork != null &&
                activeNetwork.getState() == NetworkInfo.State.CONNECTED &&
                activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        // Listeners must be notified before wasConnected is updated, since notifyListeners
        // compares the two; for example false then true sends true once, and a later broadcast
        // that still finds true sends nothing.
        notifyListeners();
        wasConnected = isConnected;
    }

    private void notifyListeners() {
        if (isConnected != wasConnected)
            for (WifiStateSignalListener listener: listeners)
                listener.onWifiStateChanged(isConnected);
    }

    public static class WifiStateReceiver extends BroadcastReceiver {

        private WifiSensor wifiSensor;

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("app", "Network connectivity change");
            // Broadcasts without extras are ignored, and the stored state stays as it was.
            if(intent.getExtras() != null)
                wifiSensor.checkWifiConnectivity();
        }

        public void setWifiSensor(WifiSensor wifiSensor) {
            this.wifiSensor = wifiSensor;
        }
    }
}
