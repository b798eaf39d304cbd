/*
 * Shows the current speed as large centred text with its unit above it, and turns the reading red
 * once an enabled alarm limit is reached; the alarm state arrives through
 * onDangerZoneThresholdChanged.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.SpeedLimitChangeListener;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

class DigitalSpeed extends VolcanoSignalField implements SpeedLimitChangeListener {

    private boolean isAlarmEnabled;
    private double limit;

    DigitalSpeed(View getView) {
        super(getView, true);
    }

    @Override
    protected float dataScale() {
        return 0.35f;
    }

    @Override
    protected float unitScale() {
        return 0.08f;
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Both fields are centred horizontally: for a box of height 800 at the origin, the unit
        // sits at y 240 and the value at y 488.
        unitField.x = dimensions.offsetX + dimensions.width * 0.5f;
        unitField.y = dimensions.offsetY + dimensions.height * 0.3f;

        dataField.x = dimensions.offsetX + dimensions.width * 0.5f;
        dataField.y = dimensions.offsetY + dimensions.height * 0.61f;
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        // The colours are set after the super call, so any drawing with these paints picks them up
        // from the next call on.
        super.drawDynamic(canvas);

        // !(speed < limit) means speed ≥ limit, so with a limit of 120 a speed of exactly 120
        // already turns red.
        if (isAlarmEnabled && !(connector.getSpeed() < limit)) {
            dataField.paint.setColor(Color.RED);
            dataField.outerGlowPaint.setColor(ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);
            dataField.innerGlowPaint.setColor(Color.RED);
        } else {
            dataField.paint.setColor(ProgressArc.BAR_FILL_COLOR);
            dataField.outerGlowPaint.setColor(ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);
            dataField.innerGlowPaint.setColor(ProgressArc.BAR_FILL_INNER_GLOW_COLOR);
        }
    }

    @Override
    public String getStringValue() {
        return connector.getDigitalSpeed();
    }

    @Override
    public void onDangerZoneThresholdChanged(boolean isAlarmEnabled, double limit) {
        this.isAlarmEnabled = isAlarmEnabled;
        this.limit = limit;
    }
}
