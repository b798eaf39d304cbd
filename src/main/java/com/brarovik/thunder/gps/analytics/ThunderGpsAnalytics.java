/*
 * Supplies the shared ThunderAnalytics base with this app's two tracker configurations by
 * returning the XML resource ids for the app tracker and the global tracker.
 */
package com.brarovik.thunder.gps.analytics;

import android.content.Context;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.analytics.ThunderAnalytics;

public class ThunderGpsAnalytics extends ThunderAnalytics {

    public ThunderGpsAnalytics(Context context) {
        super(context);
    }

    @Override
    protected int appTrackerId() {
        return R.xml.app_tracker;
    }

    @Override
    protected int globalTrackerId() {
        return R.xml.global_tracker;
    }
}
