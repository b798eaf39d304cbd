/*
 * Draws the speed progress arc as a translucent red band with its full-scale value printed beside
 * it, filled by ProgressArc up to the current speed. The fill turns solid red while an enabled
 * alarm limit is reached. Subclasses supply range() per unit system from the range category set
 * before use. setLimit and the danger-zone callback both write the same limit field, so the later
 * call wins.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import lib.morkim.thunder.ui.dashboard.RangeCategory;
import lib.morkim.thunder.ui.dashboard.SpeedLimitChangeListener;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmFactory;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

abstract class SpeedProgress extends ProgressArc implements SpeedLimitChangeListener {

    private boolean isAlarmEnabled;
    private double limit;

    protected RangeCategory rangeCategory;

    SpeedProgress(View getView) {
        super(getView);

        setTolerance(0.5f);

        mainPaint.setAntiAlias(true);
        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setTextAlign(Paint.Align.CENTER);
        // Style value 3 is Typeface.BOLD_ITALIC.
        mainPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, 3));
    }

    public void setRangeCategory(RangeCategory rangeCategory) {
        this.rangeCategory = rangeCategory;
    }

    void setLimit(double limit) {
        this.limit = limit;
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        mainPaint.setTextSize(dimensions.width * 0.05f);

        setDrawProgressAlgorithm(ProgressAlgorithmFactory.create(
                ProgressAlgorithmType.SOLID,
                null));

        // The fill colours go back to the normal theme colours on every dimensions change.
        setFillColors(BAR_FILL_COLOR, ProgressArc.BAR_FILL_INNER_GLOW_COLOR, ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        Path path = new Path();
        // The band is centred on a circle of radius width×scale/2 and is depth thick: width 1000,
        // scale 0.9 and depth 60 give radius 450 with edges at 420 and 480.
        float innerCircleRadius = dimensions.width * dimensions.scale / 2;
        float offset = dimensions.depth;

        path.reset();

        path.arcTo(new RectF(
                dimensions.centerX - innerCircleRadius - offset / 2,
                dimensions.centerY - innerCircleRadius - offset / 2,
                dimensions.centerX + innerCircleRadius + offset / 2,
                dimensions.centerY + innerCircleRadius + offset / 2),
                dimensions.startAngle,
                dimensions.span);

        path.arcTo(new RectF(
                        dimensions.centerX - innerCircleRadius + offset / 2,
                        dimensions.centerY - innerCircleRadius + offset / 2,
                        dimensions.centerX + innerCircleRadius - offset / 2,
                        dimensions.centerY + innerCircleRadius - offset / 2),
                dimensions.startAngle + dimensions.span,
                -dimensions.span);

        path.close();

        mainPaint.setColor(Color.argb(96, Color.red(Color.RED), Color.green(Color.RED), Color.blue(Color.RED)));

        canvas.drawPath(path, mainPaint);

        // The colour is set on each draw because the same paint serves both the translucent band
        // and the opaque range label.
        mainPaint.setColor(Color.RED);

        canvas.drawText("" + range(),
                dimensions.offsetX + dimensions.width * 0.73f,
                dimensions.offsetY + dimensions.height * 0.8f,
                mainPaint);
    }

    @Override
    public void drawDynamic(Canvas canvas) {

        // The colours are chosen before the super call, so this frame's fill already shows the
        // alarm; with a limit of 100, a speed of 100 counts as reached.
        if (isAlarmEnabled && !(connector.getSpeed() < limit)) {
            setFillColors(Color.RED, Color.RED, Color.RED);
        } else {
            setFillColors(BAR_FILL_COLOR, ProgressArc.BAR_FILL_INNER_GLOW_COLOR, ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);
        }

        super.drawDynamic(canvas);
    }

    @Override
    public String getStringValue() {
        // Speed as a fraction of full scale: 120 at range 240 gives "0.5".
        return ""+connector.getSpeed()/range();
    }

    @Override
    public float getTarget() {
        return connector.getSpeed();
    }

    @Override
    public void onDangerZoneThresholdChanged(boolean isAlarmEnabled, double limit) {
        this.isAlarmEnabled = isAlarmEnabled;
        this.limit = limit;
    }
}
