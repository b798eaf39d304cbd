/*
 * Tracks battery level as a percentage and whether the device is charging, and pushes both to
 * separate listener sets. startSensor reads the current sticky battery broadcast at once, then
 * registers a receiver whose broadcasts run through the same notifyListeners path. Pause
 * unregisters that receiver, resume registers it again, and stop drops it. A listener that
 * connects gets the current value right away instead of waiting for the next broadcast.
 */
package lib.morkim.thunder.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.HashSet;
import java.util.Set;

import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.model.sample.BatterySample;
import lib.morkim.thunder.model.sample.BatterySignalListener;
import lib.morkim.thunder.model.sample.BatteryStatusSample;
import lib.morkim.thunder.model.sample.BatteryStatusSignalListener;
import lib.morkim.thunder.model.sample.SignalListener;

public class BatterySensor
        extends AutoSensor<ThunderApp> {
    
    private BatteryStateReceiver receiver;
    
    private Set<BatterySignalListener> levelListeners = new HashSet<>();
    private Set<BatteryStatusSignalListener> statusListeners = new HashSet<>();
    
    /**
     * Charging state sent to status listeners; it starts as not charging until the first intent is
     * read.
     */
    private BatteryStatusSample status;
    
    public BatterySensor(Context context) {
        super(context);
    
        sample = BatterySample.createEmptyBatterySignal();
        status = BatteryStatusSample.createEmptyBatteryStatusSignal(false);
    }
    
    @Override
    protected void startSensor() {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering with a null receiver registers nothing and returns the last sticky
        // ACTION_BATTERY_CHANGED intent, which supplies current values immediately.
        Intent intent = context.registerReceiver(null, ifilter);
    
        notifyListeners(intent);
    
        // A real receiver then watches the same action for later changes.
        receiver = new BatteryStateReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        context.registerReceiver(receiver, filter);
    }
    
    private void notifyListeners(Intent intent) {
        sample.set(extractLevel(intent), 0);
        
        for (BatterySignalListener listener : levelListeners)
            listener.onNewSample((BatterySample) sample);
    
        status.set(extractChargeState(intent));
        
        for (BatteryStatusSignalListener listener : statusListeners)
            listener.onNewSample(status);
    }
    
    private int extractLevel(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        
        // Integer math truncates: level 45 at scale 50 gives 4500 / 50 = 90, and level 7 at scale
        // 9 gives 700 / 9 = 77.
        return level * 100 / scale;
    }
    
    private boolean extractChargeState(Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Only charging and full count as charging; discharging, not charging, unknown or a
        // missing extra (-1) all give false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
    }
    
    @Override
    protected void resumeSensor() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Re-registers the same receiver object that pauseSensor unregistered.
        context.registerReceiver(receiver, filter);
    }
    
    @Override
    protected void pauseSensor() {
        context.unregisterReceiver(receiver);
    }
    
    @Override
    protected void stopSensor() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered by pauseSensor.
        }
        // Cleared so that a later start builds a fresh receiver.
        receiver = null;
    }
    
    @Override
    public void connect(SignalListener listener) {
        // A listener implementing both interfaces lands only in the level set, because the level
        // check comes first, and disconnect uses the same order. A duplicate add leaves the
        // HashSet unchanged but still pushes the current value again.
        if (listener instanceof BatterySignalListener) {
            levelListeners.add((BatterySignalListener) listener);
            ((BatterySignalListener) listener).onNewSample((BatterySample) sample);
        } else if (listener instanceof BatteryStatusSignalListener) {
            statusListeners.add((BatteryStatusSignalListener) listener);
            ((BatteryStatusSignalListener) listener).onNewSample(status);
        }
    }
    
    @Override
    public void disconnect(SignalListener listener) {
        if (listener instanceof BatterySignalListener)
            levelListeners.remove(listener);
        else if (listener instanceof BatteryStatusSignalListener)
            statusListeners.remove(listener);
    }
    
    /**
     * Inner class, so each broadcast reaches the enclosing sensor's notifyListeners and its
     * listener sets.
     */
    private class BatteryStateReceiver extends BroadcastReceiver {
    
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyListeners(intent);
        }
    }
}
