package lib.morkim.thunder.analytics;

import android.content.Context;
import android.util.Log;

import lib.morkim.mfw.app.Analytics;

/**
 * Records the app's analytics events. The app names its tracker configurations; the Google
 * Analytics client they were made for is not served here, so events go to the log under the
 * tracker they belong to: user events to the app tracker, automatic ones to the global tracker.
 */
public abstract class ThunderAnalytics implements Analytics {

    private static final String TAG = "ThunderAnalytics";

    private final String appTracker;
    private final String globalTracker;

    public ThunderAnalytics(Context context) {
        appTracker = context.getResources().getResourceEntryName(appTrackerId());
        globalTracker = context.getResources().getResourceEntryName(globalTrackerId());
    }

    protected abstract int appTrackerId();

    protected abstract int globalTrackerId();

    @Override
    public void sendEvent(String category, String action, String label) {
        Log.i(TAG, appTracker + ": " + category + "/" + action + "/" + label);
    }

    @Override
    public void sendEvent(String category, String action, String label, long value) {
        Log.i(TAG, appTracker + ": " + category + "/" + action + "/" + label + "=" + value);
    }

    @Override
    public void sendAutoEvent(String category, String action) {
        Log.i(TAG, globalTracker + ": " + category + "/" + action);
    }

    @Override
    public void sendAutoEvent(String category, String action, String label) {
        Log.i(TAG, globalTracker + ": " + category + "/" + action + "/" + label);
    }

    @Override
    public void sendAutoEvent(String category, String action, long value) {
        Log.i(TAG, globalTracker + ": " + category + "/" + action + "=" + value);
    }
}
