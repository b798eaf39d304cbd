/*
 * A progress arc for GPS signal strength. Each getTarget call stores the connector's current
 * strength percentage in a 100-slot ring buffer and returns the mean of all slots, so the arc
 * moves smoothly rather than jumping. setDimensions builds an icon path from fractions of the arc
 * width and places the icon according to orientation. The error state comes from whether GPS is
 * enabled, and the waiting state from whether the signal is OK; no text value is provided.
 */
package com.brarovik.thunder.gps.ui.dashboard.system;

import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

public class GpsSignalProgressArc extends ProgressArc {

    /**
     * Slot that the next reading overwrites. It wraps back to zero after filter.length.
     */
    private int filterIndex;
    /**
     * Starts as all zeros, so the average rises slowly. After one reading of 80 the result is 0.8,
     * and the buffer only reflects real readings fully after 100 calls.
     */
    private float[] filter;


    public GpsSignalProgressArc(View mainView) {
        super(mainView);

        filter = new float[100];

        setTolerance(5);

        // The icon must exist before setDimensions runs, because that method writes the icon's
        // path, centre, position and angle.
        icon = new Icon();

        setWaitingMessage(mainView.getContext().getString(R.string.gps_arc_waiting));
    }


    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        // Every path coordinate is a fraction of the arc width times the icon scale, so the icon
        // grows and shrinks with the gauge. The path is four rectangles, a closed outline polygon
        // and three arcs, each starting at 40 degrees and sweeping 100.
        Path path = new Path();

        float scale = getIconScale();
        path.addRect(new RectF(0, dimensions.width * 0.0121F * scale, dimensions.width * 0.0316F * scale, dimensions.width * 0.0485F * scale), Path.Direction.CCW);
        path.addRect(new RectF(dimensions.width * 0.0388F * scale, dimensions.width * 0.0121F * scale, dimensions.width * 0.0703F * scale, dimensions.width * 0.0485F * scale), Path.Direction.CCW);
        path.addRect(new RectF(dimensions.width * 0.1165F * scale, dimensions.width * 0.0121F * scale, dimensions.width * 0.1481F * scale, dimensions.width * 0.0485F * scale), Path.Direction.CCW);
        path.addRect(new RectF(dimensions.width * 0.1553F * scale, dimensions.width * 0.0121F * scale, dimensions.width * 0.1869F * scale, dimensions.width * 0.0485F * scale), Path.Direction.CCW);
        path.moveTo(dimensions.width * 0.0777F * scale, 0);
        path.lineTo(dimensions.width * 0.1092F * scale, 0);
        path.lineTo(dimensions.width * 0.1092F * scale, dimensions.width * 0.0534F * scale);
        path.lineTo(dimensions.width * 0.0995F * scale, dimensions.width * 0.0534F * scale);
        path.lineTo(dimensions.width * 0.0995F * scale, dimensions.width * 0.0607F * scale);
        path.lineTo(dimensions.width * 0.0874F * scale, dimensions.width * 0.0607F * scale);
        path.lineTo(dimensions.width * 0.0874F * scale, dimensions.width * 0.0534F * scale);
        path.lineTo(dimensions.width * 0.0777F * scale, dimensions.width * 0.0534F * scale);
        path.lineTo(dimensions.width * 0.0777F * scale, 0);
        path.addArc(new RectF(dimensions.width * 0.0558F * scale, dimensions.width * 0.0243F * scale, dimensions.width * 0.1311F * scale, dimensions.width * 0.0752F * scale), 40, 100);
        path.addArc(new RectF(dimensions.width * 0.0485F * scale, dimensions.width * 0.0243F * scale, dimensions.width * 0.1383F * scale, dimensions.width * 0.0873F * scale), 40, 100);
        path.addArc(new RectF(dimensions.width * 0.0413F * scale, dimensions.width * 0.0243F * scale, dimensions.width * 0.1456F * scale, dimensions.width * 0.0995F * scale), 40, 100);

        icon.path = path;

        // Unlike the path, the centre ignores the icon scale and is truncated to whole pixels. For
        // width 1000, centerX is 99 (from 99.5) and centerY is 30 (from 30.4).
        icon.centerX = (int) (dimensions.width * 0.0995F);
        icon.centerY = (int) (dimensions.width * 0.0304F);
        icon.x = getIconOffsetX(dimensions);
        icon.y = getIconOffsetY(dimensions);
        icon.angle = 40;
    }

    /**
     * The offset is truncated to whole pixels and returned as a float. For width 1000 it is 248 in
     * landscape and 182 otherwise.
     */
    @Override
    protected float getIconOffsetX(Dimensions dimensions) {
        if (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE)
            return (int) (dimensions.width * 0.2484f);
        else
            return (int) (dimensions.width * 0.182f);
    }

    @Override
    protected float getIconOffsetY(Dimensions dimensions) {
        if (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE)
            return (int) (dimensions.width * 0.2549f);
        else
            return (int) (dimensions.width * 0.267f);
    }


    @Override
    public float getTarget() {
        // The newest reading overwrites the oldest slot before summing, so the average always
        // includes it.
        filter[filterIndex] = connector.getGpsStrengthPercent();

        float total = 0;
        for (float value : filter)
            total += value;

        // The sum is divided by the full buffer length, not by the number of readings stored so
        // far, which produces the slow start.
        float avg = total / (float) filter.length;

        // Pre-increment, then modulo: index 99 becomes 100 % 100 = 0, so the write position cycles
        // through the buffer.
        filterIndex = ++filterIndex % filter.length;

        return avg;
    }

    @Override
    public String getStringValue() {
        return null;
    }

    @Override
    protected boolean isErrorState() {
        return !connector.isGpsEnabled();
    }

    /**
     * Waiting requires GPS to be enabled, so it never overlaps the error state. When GPS is
     * disabled the arc is only in error, and waiting applies only while it is enabled with a bad
     * signal.
     */
    @Override
    protected boolean isWaitingState() {
        return connector.isGpsEnabled() && !connector.isSignalOk();
    }
}
